package app.user

/** The sign-in repository under the name this package's callers use. */
typealias AuthRepository = remote.AuthRepositoryImpl
