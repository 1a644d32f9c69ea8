package app.ui

/** The rate-app screen's state (RateAppUIState) under the name its view model builds it by. */
typealias UiState = RateAppUIState

/** The wishlist screen's state (WishlistUIState) under the name its view model builds it by. */
typealias ScreenState = WishlistUIState
