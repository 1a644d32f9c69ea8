package usecase

/**
 * The graph's home-and-user use case (ProviderFactory ids 13 and 27: built from the home and user
 * repositories), joined to app.enrollment.CategoriesUseCase, which both view models take in its
 * place (WishlistViewModel as its course source, DashboardViewModel as its category repository).
 */
typealias HomeUserUseCase = app.enrollment.CategoriesUseCase
