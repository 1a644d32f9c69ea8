package usecase

/**
 * The graph's second argument of the webinar detail view model (ProviderFactory id 54: built from
 * the course and user repositories), joined to app.enrollment.CourseDependencies, which is built
 * from the same and is what WebinarDetailViewModel takes there.
 */
typealias FormSubmitUseCase = app.enrollment.CourseDependencies
