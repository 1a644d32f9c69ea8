/*
 * Calls the repository's loadPrograms in the calling context. It then runs CourseTrackingAction on
 * Dispatchers.IO with the view model, that result and the window helper, and suspends until it
 * finishes.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveAndDispatchSuspend(
    val viewModel: CourseDetailViewModel2,
    val dispatcher: WindowUtils
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activities = viewModel.userRepository.loadPrograms()
        withContext(Dispatchers.IO, CourseTrackingAction(viewModel, activities, dispatcher))
    }
}
