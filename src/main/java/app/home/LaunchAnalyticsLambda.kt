/*
 * Returns a coroutine block that, on the IO dispatcher, loads the program value and reports a
 * success stories video click with the holder's course type, section and video name.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun launchAnalyticsLambda(
    viewModel: DashboardViewModel,
    videoHolder: TestimonialVideoClick
): suspend CoroutineScope.() -> Unit {
    return {
        withContext(Dispatchers.IO) {
            val sfId = viewModel.userRepository.loadPrograms()
            // The same loaded value is sent as both leading id arguments, and the activity name is
            // fixed to Testimonials.
            viewModel.analyticsWrapper.trackSuccessStoriesVideoClicked(
                sfId.toString(),
                sfId.toString(),
                activityName = "Testimonials",
                courseType = videoHolder.courseType,
                sectionClicked = videoHolder.sectionClicked,
                videoName = videoHolder.videoName
            )
        }
    }
}
