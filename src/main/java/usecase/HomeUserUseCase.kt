package usecase

/**
 * The graph's home-and-user use case (ProviderFactory ids 13 and 27: built from the home and user
 * repositories), joined to app.enrollment.WebinarDependencies, which holds the same two.
 */
typealias HomeUserUseCase = app.enrollment.WebinarDependencies
