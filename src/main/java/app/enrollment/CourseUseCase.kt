package app.enrollment

import app.content.remote.CourseRepository

/**
 * Only holds the repository; courseQueryFlow reads courseRepository from it directly.
 */
class CourseUseCase(val courseRepository: CourseRepository)
