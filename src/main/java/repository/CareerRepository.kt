package repository

/**
 * The jobs repository (implemented by app.content.remote.JobRepository).
 */
interface CareerRepository
