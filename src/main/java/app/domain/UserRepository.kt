package app.domain

/** The user repository (app.content.remote.WishlistAuthRepository) under the name app.domain.UserRepository. */
typealias UserRepository = app.content.remote.WishlistAuthRepository
