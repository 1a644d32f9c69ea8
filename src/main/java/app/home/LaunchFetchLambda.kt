/*
 * Returns a coroutine block that reports a popular category click, taking the activity, category
 * and section fields from the event.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun launchFetchLambda(
    viewModel: CourseSearchViewModel,
    trackingArgs: PopularCategoryClickedEvent
): suspend CoroutineScope.() -> Unit {
    return {
        // The repository read and the tracking call both run inside this IO context, and the
        // loaded value fills both leading id arguments.
        withContext(Dispatchers.IO) {
            val sfId = viewModel.userRepository.loadPrograms()
            viewModel.analyticsWrapper.trackPopularCategoryClicked(
                sfId.toString(),
                sfId.toString(),
                trackingArgs.activityName,
                trackingArgs.categoryName,
                trackingArgs.sectionClicked
            )
        }
    }
}
