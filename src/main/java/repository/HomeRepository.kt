package repository

/**
 * The home repository (implemented by app.content.remote.HomeRepositoryImpl).
 */
interface HomeRepository
