package app.assessment

import app.helpers.parsePhoneNumberWithRegion
import app.support.AppHelpers
import com.dorreren.usermanagement.data.model.User
import kotlinx.coroutines.flow.update

/** Stores the fetched user and fills the form state with the user's details. */
class UserDataUpdateLambda(
    private val viewModel: CounsellingViewModel,
) {
    /**
     * Null user fields are turned into empty strings first, so the form state never holds null.
     */
    suspend operator fun invoke(user: User) {
        viewModel.userState.value = user
        val phoneDetails = parsePhoneNumberWithRegion(
            user.phoneNumber ?: "",
            user.countryCode ?: "",
            user.countryCodeIso ?: "",
        )
        // The server sends the date of birth as an ISO timestamp; the form keeps it as ddMMyyyy.
        val dob = AppHelpers.reformatDateDefault(
            user.dob ?: "",
            "yyyy-MM-dd'T'hh:mm:ss.000'Z'",
            "ddMMyyyy",
        )
        // update applies the copy to the latest state, so fields not listed here, such as
        // qualification or city, keep their current values.
        viewModel.uiState.update { state ->
            state.copy(
                name = user.fullName ?: "",
                email = user.email ?: "",
                phone = phoneDetails.phoneNumber,
                countryCode = phoneDetails.countryPhoneCode,
                countryName = phoneDetails.countryName,
                countryIso = phoneDetails.countryShortCode,
                dob = dob,
            )
        }
        // Runs after the state update so the submit check sees the newly filled fields.
        viewModel.updateSubmitEnabled()
    }
}
