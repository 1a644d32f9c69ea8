/*
 * Decides what an enrol click does, working from the course-detail UI state. It can be run
 * directly or launched as a suspend lambda on a scope.
 */
package app.coursedetail2

import android.content.Context
import app.ui.DispatchLambda
import rc.j_2
import v3.r_2
import kotlinx.coroutines.CoroutineScope

class EnrolClickCoroutine(
    private val onResult: DispatchLambda,
    private val context: Context,
    private val courseId: String,
    private val repository: CourseDetailViewModel,
    private val profileState: r_2

) : suspend (CoroutineScope) -> Unit {
    /** Launched on a scope as it is (ActionLambda's enrol click): the same work as [run]. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Example: the sheet is closed, the phone is unverified, secondary detail is "x", the j_2.N0
     * check is false and the email is verified. Enrolment then proceeds. If the phone were already
     * verified, the sheet would open instead.
     */
    suspend fun run() {
        val uiState =
            repository.uiStateFlow.value
        if (uiState.isVerifyBottomSheetOpened) {
            repository.onEvent(
                ChangeVerifyBottomSheetState(false)
            )
            // Returning here means a click while the sheet is open only closes it.
            return
        }

        // The state is read again after the early-return check, so the conditions below use the
        // latest value.
        val state = repository.uiStateFlow.value
        if (
            !state.isPhoneVerified &&
            state.secondaryDetail.isNotEmpty() &&
           !j_2.N0(state.countryData.countryPhoneCode, "+91", false) &&
            state.isEmailVerified
        ) {
            handleEnrollClick(
               context,
                courseId,
                repository,
                { onResult(it) },
                profileState
            )
        } else {
            repository.onEvent(
                ChangeVerifyBottomSheetState(true)
            )
        }
    }


}
