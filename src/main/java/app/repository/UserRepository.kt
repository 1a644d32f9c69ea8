package app.repository

/** The user repository (app.content.remote.WishlistAuthRepository) under the name app.repository.UserRepository. */
typealias UserRepository = app.content.remote.WishlistAuthRepository
