package app.enrollment

/**
 * The receiver of getAuthSession (AuthSessionLoginFlow.kt): the course use case whose repository
 * asks v1/crm/program for a programme's fee details (the payment form's GetProgramDetails).
 */
typealias AuthSessionUseCase = CourseUseCase
