package app.coursedetail2

/**
 * Opens the downloaded brochure (written from its one caller, ActionLambda kind 19, which launches it
 * in the view model's scope and catches ActivityNotFoundException around it): starts the viewer intent.
 */
class OpenFileTask(
    private val viewModel: CourseDetailViewModel2,
    private val context: android.content.Context,
    private val intent: android.content.Intent,
    private val continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        context.startActivity(intent)
    }
}
