package app.home

/**
 * Takes the career-pro id request's results (CourseGuidFetcher); OnboardingSubmitFlow stores the
 * id itself, so nothing is left to do here.
 */
class GuidResultCollector(
    private val viewModel: DashboardViewModel,
    private val continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = Unit
}
