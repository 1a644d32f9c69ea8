/*
 * Wraps a CRM programs request as a parameterless suspend call that passes the three captured
 * strings in constructor order.
 */
package app.content.remote

internal fun interface ThreeArgCallLambda {
    suspend operator fun invoke(): Any?
}

internal class LegacyThreeArgCallLambda(
    private val repository: CourseRepository,
    private val first: String,
    private val second: String,
    private val third: String
) : ThreeArgCallLambda {
    override suspend fun invoke() = repository.crmApi.getPrograms(first, second, third)
}
