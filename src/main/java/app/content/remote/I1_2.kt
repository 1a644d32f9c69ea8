package app.content.remote

/** R8's name for the user repository (WishlistAuthRepository) as the home's assessment fetch casts to it. */
typealias I1_2 = WishlistAuthRepository
