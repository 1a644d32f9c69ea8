/*
 * Starts an email change for the signed-in user. It reads the user id from session storage and
 * sends the form's secondaryDetail as the new email through the OTP repository. Each result the
 * flow emits goes to a SendOtpCollector, which also gets the user id and the result callback.
 * Collection is launched in viewModelScope, so invoke returns without waiting for any result.
 */
package app.coursedetail2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.coursedetail2.VerificationResultCallback as VerificationResultHandler
import com.dorreren.usermanagement.data.model.UpdateUserEmail
import com.dorreren.usermanagement.data.model.UpdateUserEmailBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys as UserSessionKeys

class EmailUpdateLambda(
    private val context: Context,
    private val viewModel: CourseDetailViewModel2,
    private val form: CourseDetailUiState,
    private val onResult: VerificationResultHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sessionKeys = UserSessionKeys.sessionCodec
        // If readString gives null, the id falls back to an empty string and the request is still
        // sent.
        val userId =
            sessionKeys.readString(UserSessionKeys.userIdKey, context, "")
                ?: ""

        // Submit the email update and handle each emitted result in the view model scope
        viewModel.otpRepository.updateUserEmail(
            UpdateUserEmail(
                userId,
                UpdateUserEmailBody(form.secondaryDetail)
            )
        ).onEach(
            SendOtpCollector(
                viewModel,
                userId,
                onResult
            )
        ).launchIn(viewModel.viewModelScope)
    }
}
