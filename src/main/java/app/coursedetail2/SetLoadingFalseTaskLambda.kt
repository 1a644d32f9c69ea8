/*
 * Each invocation passes LoadingChanged(false) to the view model's onAction; the given coroutine
 * scope is not used.
 */
package app.coursedetail2

import kotlinx.coroutines.CoroutineScope

class SetLoadingFalseTaskLambda(
    val viewModel: CourseDetailViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onAction(LoadingChanged(false))
    }
}
