package app.coursedetail2

class SetFlagLambda(private val store: CourseDetailViewModel) {

    /**
     * Sends the event with false each time it is invoked.
     */
    suspend operator fun invoke() {
        store.onEvent(ChangeVerifyBottomSheetState(false))
    }
}
