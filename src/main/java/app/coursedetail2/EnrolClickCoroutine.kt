package app.coursedetail2

import android.content.Context
import app.ui.DispatchLambda
import rc.j_2
import v3.r_2

class EnrolClickCoroutine(
    private val onResult: DispatchLambda,
    private val context: Context,
    private val courseId: String,
    private val repository: CourseDetailViewModel,
    private val profileState: r_2

) {
    suspend fun run() {
        val uiState =
            repository.uiStateFlow.d.value
        // A click while the verify sheet is open only closes it; enrolment is not attempted.
        if (uiState.isVerifyBottomSheetOpened) {
            repository.onEvent(
                VerifySheetEvent.ChangeVerifyBottomSheetState(false)
            )
            return
        }

        val state = repository.uiStateFlow.d.value
        // Enrolment needs an unverified phone, a secondary detail, a verified email, and j_2.N0
        // rejecting the dial code with "+91"; otherwise the sheet opens.
        if (
            !state.isPhoneVerified &&
            state.secondaryDetail.isNotEmpty() &&
           !j_2.N0(state.countryData.dialCode, "+91", false) &&
            state.isEmailVerified
        ) {
            CourseDetailScreen.handleEnrollClick(
               context,
                courseId,
                repository,
                onResult,
                profileState
            )
        } else {
            repository.onEvent(
                VerifySheetEvent.ChangeVerifyBottomSheetState(true)
            )
        }
    }


}
