package app.catalog

import repository.AuthRepository

/**
 * A course-list use case over the sign-in repository, as the view-model factory builds it
 * (CourseListSource(authRepository, kind)); the home view model only receives it.
 */
class CourseListSource(val authRepository: AuthRepository, val kind: Int)
