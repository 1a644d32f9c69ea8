package usecase

/** The graph's name (ProviderFactory) for the user use case app.enrollment.CurrentUserUseCase (user repository, kind). */
typealias CurrentUserUseCase = app.enrollment.CurrentUserUseCase
