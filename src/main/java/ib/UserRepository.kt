package ib

/** The user repository (app.content.remote.WishlistAuthRepository) under the name ib.UserRepository. */
typealias UserRepository = app.content.remote.WishlistAuthRepository
