package app.enrollment

/**
 * The lead form view model's eleventh argument: ProviderFactory (id 39) gives it
 * module.appStateUseCase(), a UserFlowProvider2.
 */
typealias DispatcherProvider = UserFlowProvider2
