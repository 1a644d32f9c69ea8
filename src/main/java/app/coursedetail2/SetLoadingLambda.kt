package app.coursedetail2

class SetLoadingLambda(
    private val viewModel: CourseDetailViewModel
) {
    fun run() {
        // The only effect is sending the verify bottom sheet state as false.
        viewModel.onEvent(ChangeVerifyBottomSheetState(false))
    }
}
