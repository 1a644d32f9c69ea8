package app.repository

/** app.content.remote.CourseRepository under the name app.repository.CourseRepository. */
typealias CourseRepository = app.content.remote.CourseRepository
