/*
 * Sends ChangeVerifyBottomSheetState(false) to hide the verify bottom sheet on the course detail
 * screen.
 */
package app.coursedetail2

import kotlinx.coroutines.CoroutineScope

class ResetEnquiryLambda(private val viewModel: CourseDetailViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.onEvent(ChangeVerifyBottomSheetState(false))
    }
}
