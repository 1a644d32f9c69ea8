/*
 * Closes the verify bottom sheet by sending ChangeVerifyBottomSheetState(false) to the course
 * detail view model.
 */
package app.coursedetail2

import kotlinx.coroutines.CoroutineScope

class ResetEnquiryFlagLambda(private val viewModel: CourseDetailViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.onEvent(ChangeVerifyBottomSheetState(false))
    }
}
