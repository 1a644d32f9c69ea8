package usecase

/**
 * The graph's first argument of the my-learning view model (ProviderFactory id 34: built from the
 * user repository), joined to app.enrollment.UserProgramUseCase, which is built from the same and
 * is what app.payment.CourseViewModel takes there.
 */
typealias HiddenEvent = app.enrollment.UserProgramUseCase
