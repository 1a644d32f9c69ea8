/*
 * Returns the result of staticJsonApi.getBillDeskCourses, which takes no arguments.
 */
package app.content.remote

internal class UserInfoFetchLambda(
    private val `$this`: CourseRepository
) {
    suspend operator fun invoke(): Any = `$this`.staticJsonApi.getBillDeskCourses()
}
