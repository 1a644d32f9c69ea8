package app.catalog

/**
 * The home view model's course-list use case (it only receives it), as the view-model factory builds
 * it (CourseListSource(authRepository, kind)): the graph's app.course.CourseListSource.
 */
typealias CourseListSource = app.course.CourseListSource
