package profile

/**
 * The graph's name for id 57 (five arguments), joined to app.ui.ProfileViewModel, which takes the
 * same five: UserFlowProvider2, ConstraintLinker, a user use case, WishlistUpdater and the user
 * repository (the graph passes CurrentUserUseCase where the class names UserSettingsUseCase).
 */
typealias OnboardingViewModel = app.ui.ProfileViewModel
