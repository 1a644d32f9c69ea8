/*
 * Loads a User into the checkout view model. It stores the user in errorState, parses the stored
 * phone into region, dial code and number, and reformats the birth date to ddMMyyyy. It then sends
 * country and phone intents, copies name, email and date of birth into the UI state, and
 * recomputes the submit flag. Null user fields become empty strings throughout.
 */
package app.coursedetail2

import app.assessment.ui.AssessmentScreens
import app.support.AppHelpers
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import com.dorreren.usermanagement.data.model.User

class UserProfileUpdater(
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke(user: User) {
        viewModel.errorState.value = user
        val (name, countryShortCode, phoneCode, phoneNumber) = AssessmentScreens.parsePhoneNumberWithRegion(
            user.phoneNumber ?: "",
            user.countryCode ?: "",
            iso = user.countryCodeIso ?: ""
        )
        val formattedDob = AppHelpers.reformatDateDefault(
            24,
            user.dob ?: "",
            "yyyy-MM-dd'T'hh:mm:ss.000'Z'",
            "ddMMyyyy",
            false
        )
        // The country intent is sent only when a region was parsed; PhoneChanged2 is always sent.
        if (countryShortCode.length > 0) {
            viewModel.onIntent(
                SelectedCountryCodeChanged3(
                    countryData = CountryData(countryShortCode, phoneCode, name),
                    validate = false
                )
            )
        }
        viewModel.onIntent(
            PhoneChanged2(
                phoneInputValue = EmailPhoneInputValue(
                    selectedCountryData = CountryData(countryShortCode, phoneCode, name),
                    contactType = ContactType.EMAIL,
                    value = phoneNumber
                )
            )
        )
        // The compare-and-set loop retries against fresh state, so changes made by the intents or
        // by other writers are kept; only the three profile fields are replaced.
        val mutableState = viewModel.uiStateFlow
        while (true) {
            val oldValue = mutableState.value
            if (mutableState.compareAndSet(
                    oldValue,
                    oldValue.copy(
                        fullName = user.fullName ?: "",
                        email = user.email ?: "",
                        dateOfBirth = formattedDob,
                    )
                )
            )
                break
        }
        // Called last, after the state already holds the new name, email and date of birth.
        viewModel.updateSubmitEnabled()
    }
}
