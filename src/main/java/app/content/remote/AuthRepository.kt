package app.content.remote

/** The sign-in repository under the name app.content.remote.AuthRepository. */
typealias AuthRepository = remote.AuthRepositoryImpl
