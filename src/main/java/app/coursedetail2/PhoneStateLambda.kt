/*
 * Asks the course detail view model to load the course for message, but only while it holds no
 * course details yet.
 */
package app.coursedetail2

import kotlinx.coroutines.CoroutineScope

class PhoneStateLambda(
    val profileViewModel: CourseDetailViewModel,
    val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (profileViewModel.uiStateFlow.value.courseDetails == null) {
            profileViewModel.onEvent(LoadCourseDetail(message))
        }
    }
}
