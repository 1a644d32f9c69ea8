/*
 * Reads the stored user id, builds a phone-update payload from the country and phone number in
 * userState, and starts the request in viewModelScope. PhoneOtpResultHandler handles each emitted
 * result, which can go on to send an OTP.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.UpdateUserPhone
import com.dorreren.usermanagement.data.model.UpdateUserPhoneBody
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys

class UpdatePhoneSuspendLambda(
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

        val payload = UpdateUserPhone(
            userId,
            UpdateUserPhoneBody(
                countryCode = userState.countryData.countryPhoneCode.replace("+", ""),
                countryCodeIso = userState.countryData.countryShortCode.uppercase(),
                countryName = userState.countryData.countryName,
                phone = userState.phone
            )
        )

        // Each emission is passed to the handler's suspending execute while the flow is collected,
        // and execute returns before any result arrives.
        viewModel.profileRepository.updatePhone(payload)
            .onEach(PhoneOtpResultHandler(viewModel, context, onResult)::execute)
            .launchIn(viewModel.viewModelScope)

    }

}
