package com.dorreren.usermanagement.data.repository

/** app.content.remote.WishlistAuthRepository under the name this package's callers use. */
typealias UserRepository = app.content.remote.WishlistAuthRepository
