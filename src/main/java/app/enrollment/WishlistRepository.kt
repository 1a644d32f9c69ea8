package app.enrollment

/** The home view model's wishlist sync (wishlistFlow) under the name WishlistRepository. */
typealias WishlistRepository = WishlistUpdater
