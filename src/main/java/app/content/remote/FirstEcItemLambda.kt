/*
 * Fetches early-career courses, filtered by the captured key and CourseCategory.EC, and returns
 * the first entry of the response's data list.
 */
package app.content.remote

import ui.ClickableCard
import app.home.CourseCategory

internal class FirstEcItemLambda(
    private val `$this`: CourseRepository,
    private val `$key`: String
) {
    suspend operator fun invoke(): Any? {
        val map = ClickableCard.buildFilterMap(`$key`, CourseCategory.EC)
        val result = `$this`.courseApi.fetchEarlyCareerCourses(map)
        val courseList = result.data as List<*>
        // On an empty list, index 0 throws IndexOutOfBoundsException.
        return courseList[0]
    }
}
