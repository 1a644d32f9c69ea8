package app.enrollment

import app.repository.HomeRepository

/**
 * Exposes homeRepository publicly so collectors can read and cache categories.
 */
class CategoriesUseCase(val homeRepository: HomeRepository)
