package app.enrollment

import ib.HomeRepository

/**
 * Exposes the interface type; callers cast it to a concrete implementation.
 */
class HomeDataHolder constructor(
    val homeRepository: HomeRepository
)
{
    /** The Hilt graph (ProviderFactory) also passes a number, R8's tag of the merged class; each tag is this same use case. */
    constructor(homeRepository: HomeRepository, kind: Int) : this(homeRepository)
}
