package app.repository

/** WishlistViewModel's wishlist source (the graph passes WishlistUpdater) under the name it uses. */
typealias WishlistRepository = app.enrollment.WishlistUpdater
