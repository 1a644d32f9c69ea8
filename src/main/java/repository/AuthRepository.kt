package repository

/** The sign-in repository under the name repository.AuthRepository. */
typealias AuthRepository = remote.AuthRepositoryImpl
