package profile

/**
 * The graph's name for id 11 (six arguments), joined to app.ui.OnboardingViewModel, which takes the
 * same six: a user use case, a UserFlowProvider, EnrolmentUseCase, the user repository, a second
 * UserFlowProvider and analytics (the graph passes CurrentUserUseCase where the class names
 * UserSettingsUseCase).
 */
typealias AddressViewModel = app.ui.OnboardingViewModel
