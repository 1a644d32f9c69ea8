package app.coursedetail2

import kotlinx.coroutines.CoroutineScope

class SetFlagLambda(private val store: CourseDetailViewModel) : suspend (CoroutineScope) -> Unit {
    /** Launched on a scope as it is (CareerProProfileViewModel): the same as [invoke]. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Sends the event with false each time it is invoked.
     */
    suspend operator fun invoke() {
        store.onEvent(ChangeVerifyBottomSheetState(false))
    }
}
