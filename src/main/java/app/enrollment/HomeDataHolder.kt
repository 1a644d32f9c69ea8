package app.enrollment

import ib.HomeRepository

/**
 * Exposes the interface type; callers cast it to a concrete implementation.
 */
class HomeDataHolder constructor(
    val homeRepository: HomeRepository
)
