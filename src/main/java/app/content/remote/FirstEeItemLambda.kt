/*
 * Fetches executive-education courses, filtered by the captured key and CourseCategory.EE, and
 * returns the first entry of the response's data list.
 */
package app.content.remote

import ui.ClickableCard
import app.home.CourseCategory

internal class FirstEeItemLambda(
    private val `$this`: CourseRepository,
    private val `$key`: String
) {
    suspend operator fun invoke(): Any? {
        val map = ClickableCard.buildFilterMap(`$key`, CourseCategory.EE)
        val result = `$this`.courseApi.fetchExecutiveEducationCourses(map)
        val courseList = result.data as List<*>
        // On an empty list, index 0 throws IndexOutOfBoundsException.
        return courseList[0]
    }
}
