/*
 * Wraps one filter-by-type course request as a suspend call that binds two caller strings and a
 * fixed third argument.
 */
package app.content.remote

internal fun interface ConstantArgCallLambda {
    suspend operator fun invoke(): Any?
}

internal class LegacyConstantArgCallLambda(
    private val repository: CourseRepository,
    private val first: String,
    private val second: String
) : ConstantArgCallLambda {
    /**
     * Every call sends this same third value.
     */
    private val third: String = "4"

    override suspend fun invoke() = repository.filterApi.filterCoursesByType(first, second, third)
}
