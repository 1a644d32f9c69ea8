package domain

// The onboarding details view model's dependency types (onboarding.AddressViewModel, graph id 50,
// built as account.EditProfileViewModel) under the classes the graph passes at their positions.

/** Positions 1 and 14: CurrentUserUseCase (module.currentUserUseCase(), CurrentUserUseCase(user, 6)). */
typealias AssessmentRepository = app.enrollment.CurrentUserUseCase

/** Positions 2, 7 and 8: AuthRequests (the field validators). */
typealias ValidationUseCase = app.enrollment.AuthRequests

/** Positions 3, 11, 12, 15 and 19: the user-repository use cases, one class told apart by kind. */
typealias OnBoardingRepository = app.enrollment.UserFlowProvider

/** Position 4: module.appStateUseCase(). */
typealias CountryRepository = app.enrollment.UserFlowProvider2

/** Position 9: module.sessionGate(). */
typealias PreferenceStore = app.enrollment.SessionGate

/** Position 13: module.careerProGateway(). */
typealias ProfileRepository = app.enrollment.CareerProGateway

/** Position 16: EnrolmentUseCase. */
typealias UserDataStore = app.enrollment.EnrolmentUseCase
