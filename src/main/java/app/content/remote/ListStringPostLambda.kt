/*
 * Sends a course search whose single argument is the list's toString text, so the request carries
 * its bracketed, comma-separated form.
 */
package app.content.remote

internal fun interface ListStringPostLambda {
    suspend operator fun invoke(): Any?
}

internal class LegacyListStringPostLambda(
    private val repository: CourseRepository,
    private val items: ArrayList<*>
) : ListStringPostLambda {
    override suspend fun invoke() = repository.courseSearchApi.fetchCourseSearch(items.toString())
}
