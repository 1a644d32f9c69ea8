/*
 * While the view model is submitting, shows a short snackbar. Its text depends on whether an OTP
 * was sent. When not submitting, it does nothing.
 */
package app.coursedetail2

import androidx.compose.material3.SnackbarDuration
import android.content.Context
import com.dorreren.usermanagement.R

suspend fun VerificationToastEffect(
    viewModel: CourseDetailViewModel2,
    snackbarHostState: androidx.compose.material3.SnackbarHostState,
    context: Context
){
    // showSnackbar suspends until the snackbar is dismissed or times out, so the calling coroutine
    // waits here.
    if(viewModel.isSubmitting.value) {
        snackbarHostState.showSnackbar(
            if(viewModel.isOtpSent.value) {
                context.getString(R.string.sending_otp_to_verify_details)
            } else {
                context.getString(R.string.validating)
            }, duration = SnackbarDuration.Short
        )
    }
}
