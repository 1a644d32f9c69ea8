package app.ui

/*
 * The profile screens' state and callback types under the names their view models and helpers use.
 */

/** What a logout reports back: whether it went through, and the error message if not. */
typealias ConnectionRequest = (Boolean, String?) -> Unit

typealias ProfileUiState = ProfileUIState

typealias ViewProfileUiState = ViewProfileUIState

typealias FormState = ViewProfileUIState
