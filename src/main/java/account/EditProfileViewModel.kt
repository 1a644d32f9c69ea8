package account

/**
 * The graph's name for id 50 (twenty arguments), joined to onboarding.AddressViewModel, which takes
 * the same twenty by kind: its ValidationUseCase at 2, 7, 8 where the graph passes AuthRequests, its
 * OnBoardingRepository at 3, 11, 12, 15, 19 where it passes a UserFlowProvider, its
 * AssessmentRepository at 1 and 14 where it passes a CurrentUserUseCase, then the user repository,
 * analytics and the auth repository at 17, 18 and 20.
 */
typealias EditProfileViewModel = onboarding.AddressViewModel
