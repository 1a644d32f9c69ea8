/*
 * Each invocation sends LoadingChanged(false) to the view model's onAction and ignores the scope.
 */
package app.coursedetail2

import kotlinx.coroutines.CoroutineScope

class SetLoadingFalseLambda(
    val viewModel: CourseDetailViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onAction(LoadingChanged(false))
    }
}
