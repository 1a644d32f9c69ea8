package app.enrollment

import app.repository.HomeRepository

/**
 * Exposes homeRepository publicly so collectors can read and cache categories.
 */
class CategoriesUseCase(val homeRepository: HomeRepository)
{
    /** The Hilt graph (ProviderFactory) also passes a number, R8's tag of the merged class; each tag is this same use case. */
    constructor(homeRepository: HomeRepository, kind: Int) : this(homeRepository)

    /** The graph also builds it as its home-and-user use case (usecase.HomeUserUseCase); the loads read the home repository only. */
    constructor(homeRepository: HomeRepository, userRepository: app.repository.UserRepository) : this(homeRepository)
}
