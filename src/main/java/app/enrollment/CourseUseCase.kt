package app.enrollment

import app.content.remote.CourseRepository

/**
 * Only holds the repository; courseQueryFlow reads courseRepository from it directly.
 */
class CourseUseCase(val courseRepository: CourseRepository) {
    /** The Hilt graph (ProviderFactory) also passes a number, R8's tag of the merged class; each tag is this same use case. */
    constructor(courseRepository: CourseRepository, kind: Int) : this(courseRepository)
    /** The course's brochure files by slug: Loading, then the result. */
    fun courseDetailsFlow(slug: String): kotlinx.coroutines.flow.Flow<app.network.result.ApiResult<out Any?>> =
        kotlinx.coroutines.flow.flow { courseQueryFlow(this@CourseUseCase, slug) }
}
