/*
 * Builds a profile update request from a ViewProfileUiState and submits it through the view
 * model's repository, and UpdateUserResponseHandler handles the responses. run reformats the date
 * of birth, clears isInternationalNumber in the view model's UI state, reads the stored user id,
 * then assembles UpdateUser. The response flow is collected in viewModelScope, so run returns once
 * collection is launched, and handling follows the view model's lifetime.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.QualificationAll
import com.dorreren.usermanagement.data.model.UpdateUser
import com.dorreren.usermanagement.data.model.UpdateUserWithPinBody
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import user.session.SessionKeys
import java.util.Locale
import app.support.AppHelpers

internal class UpdateUserWithPinCoroutine(
    private val callback: SubmitCallback,
    private val state: ViewProfileUiState,
    private val viewModel: AddressFormViewModel,
    private val context: Context
) {
    suspend fun run() {
        // state.dob is parsed with the ddMMyyyy pattern and rewritten to the
        // yyyy-MM-dd'T'HH:mm:ss.000'Z' pattern the request body carries.
        val dob = AppHelpers.reformatDateDefault(
            24, state.dob, "ddMMyyyy",
            "yyyy-MM-dd'T'HH:mm:ss.000'Z'", false
        )

        // Ensure isInternationalNumber is false
        viewModel._uiState.update {
            // MutableStateFlow.update applies the copy atomically, retrying if another writer
            // changed the state in between.
            it.copy(isInternationalNumber = false)
        }

        // A missing user id falls back to an empty string, and a null result is also turned into
        // one below, so the request is still sent.
        val userId = SessionKeys.sessionCodec.getString(SessionKeys.userIdKey, context, "")
        // The phone code loses its plus sign ("+91" becomes "91"), and the ISO code is uppercased
        // with Locale.ROOT so the device locale cannot change the letters.
        val apiPayload = UpdateUser(
            userId ?: "",
            UpdateUserWithPinBody(
                fullName = state.fullName.trim(),
                email = state.email,
                countryCode = state.countryData.countryPhoneCode.replace("+", ""),
                countryCodeIso = state.countryData.countryShortCode.uppercase(Locale.ROOT),
                countryName = state.countryData.countryName,
                phone = state.phone,
                dob = dob,
                gender = state.gender,
                bio = state.bio,
                pinCode = state.pinCode.trim()
            ),
            QualificationAll(state.tenth, state.twelfth, state.graduation, state.qualification),
            state.workExperience, state.city
        )

        // Each emitted response is handled in the view model's scope
        viewModel.profileRepository.updateUser(apiPayload, state.isEmailVerified)
            .onEach(UpdateUserResponseHandler(callback, state, viewModel, context)::execute)
            .launchIn(viewModel.viewModelScope)
    }
}
