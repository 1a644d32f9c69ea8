package app.content.remote

/** The user repository (app.content.remote.WishlistAuthRepository) under the name app.content.remote.UserRepository. */
typealias UserRepository = WishlistAuthRepository
