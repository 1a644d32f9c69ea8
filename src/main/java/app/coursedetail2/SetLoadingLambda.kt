package app.coursedetail2

import kotlinx.coroutines.CoroutineScope

class SetLoadingLambda(
    private val viewModel: CourseDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Launched on a scope as it is (CareerProProfileViewModel): the same as [run]. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        // The only effect is sending the verify bottom sheet state as false.
        viewModel.onEvent(ChangeVerifyBottomSheetState(false))
    }
}
