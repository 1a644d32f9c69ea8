package repository

/** The user repository (app.content.remote.WishlistAuthRepository) under the name repository.UserRepository. */
typealias UserRepository = app.content.remote.WishlistAuthRepository
