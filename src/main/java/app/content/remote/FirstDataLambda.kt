/*
 * Fetches self-paced courses for a query and returns only the first entry of the response data.
 */
package app.content.remote

import app.home.CourseCategory
import ui.ClickableCard

internal fun interface FirstDataLambda {
    suspend operator fun invoke(): Any?
}

internal class LegacyFirstDataLambda(
    private val repository: CourseRepository,
    private val query: String
) : FirstDataLambda {

    override suspend fun invoke(): Any? {
        // The request params combine the captured query with the SPC course category.
        val params = ClickableCard.buildParams(query, CourseCategory.SPC)
        val response = repository.courseApi.fetchSelfPacedCourses(params)
        return response.data[0]
    }
}
