package repository

/** The user repository (it keeps the session's stored values) under the name repository.PreferencesRepository. */
typealias PreferencesRepository = app.content.remote.WishlistAuthRepository
