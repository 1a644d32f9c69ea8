package app.user

/** The user repository (app.content.remote.WishlistAuthRepository) under the name app.user.UserRepository. */
typealias UserRepository = app.content.remote.WishlistAuthRepository
