/*
 * Loads two values from the user repository, one after the other in the caller's context. It then
 * runs the course-intent analytics call on Dispatchers.Default and suspends until that call
 * finishes.
 */
package app.coursedetail2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAndEnrolCoroutine(private val viewModel: CourseDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screenName = viewModel.userRepository.loadPrograms()
        val courseType = viewModel.userRepository.loadSession()
        // The loadPrograms result is passed as screenName and the loadSession result as
        // courseType, in that constructor order.
        withContext(Dispatchers.Default, EnrolCourseLambda(viewModel, screenName, courseType))
    }
}
