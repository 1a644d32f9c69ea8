/*
 * Bundles a course repository and a user repository for one caller.
 */
package app.enrollment

import app.content.remote.CourseRepository
import app.domain.repository.UserRepository

class CourseDependencies(
    val courseRepository: CourseRepository,
    val userRepository: UserRepository
)
