package user

/** The user repository (app.content.remote.WishlistAuthRepository) under the name user.UserRepository. */
typealias UserRepository = app.content.remote.WishlistAuthRepository
