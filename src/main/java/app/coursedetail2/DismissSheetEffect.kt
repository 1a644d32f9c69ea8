/*
 * Sends ChangeVerifyBottomSheetState(false) to the view model's onEvent handler to close the
 * verify sheet.
 */
package app.coursedetail2

suspend fun DismissSheetEffect(viewModel: CourseDetailViewModel) {
    viewModel.onEvent(ChangeVerifyBottomSheetState(false))
}
