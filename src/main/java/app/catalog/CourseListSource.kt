package app.catalog

/** The use case app.course.CourseListSource under the name this package's callers use. */
typealias CourseListSource = app.course.CourseListSource
