package repository

/** app.content.remote.CourseRepository under the name repository.CourseRepository. */
typealias CourseRepository = app.content.remote.CourseRepository
