package domain

/**
 * The sign-in repository (implemented by remote.AuthRepositoryImpl).
 */
interface AuthRepository
