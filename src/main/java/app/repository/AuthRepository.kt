package app.repository

/** The sign-in repository (remote.AuthRepositoryImpl) under the name app.repository.AuthRepository. */
typealias AuthRepository = remote.AuthRepositoryImpl
