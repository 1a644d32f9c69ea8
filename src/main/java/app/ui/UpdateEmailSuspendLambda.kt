/*
 * Reads the stored user id, builds an email-update payload from the current userState email, and
 * starts the update request in viewModelScope. Each emitted result goes to OtpEventCollector along
 * with the caller's callback.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.UpdateUserEmail
import com.dorreren.usermanagement.data.model.UpdateUserEmailBody
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys

class UpdateEmailSuspendLambda(
    private val context: Context,
    private val viewModel: AddressFormViewModel,
    private val userState: ViewProfileUiState,
    private val onResult: (Boolean?, String?, String?) -> Unit
) {

    suspend fun execute() {

        // A missing or null stored id becomes an empty string, and the request is still sent with
        // it.
        val userId =
            context.getValueFromDataStore(SessionKeys.userIdKey, "") ?: ""

        val payload = UpdateUserEmail(
            userId,
            UpdateUserEmailBody(
                email = userState.email
            )
        )

        // launchIn returns at once, so execute finishes before the request completes.
        viewModel.profileRepository.updateEmail(payload)
            .onEach(OtpEventCollector(viewModel, context, onResult))
            .launchIn(viewModel.viewModelScope)

    }

}
