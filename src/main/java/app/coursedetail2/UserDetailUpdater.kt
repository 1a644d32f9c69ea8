/*
 * Fills the address view model from a loaded User. It records the user as pending, parses the
 * stored phone into region name, short code, dial code and number, and reformats the birth date to
 * ddMMyyyy. It then dispatches country and phone actions, writes name, email, date of birth,
 * gender and bio into the state, and refreshes the submit flag. The actions go out before the
 * direct copy, and that copy sets only the profile fields, not the phone or country.
 */
package app.coursedetail2

import android.util.Log
import app.assessment.ui.AssessmentScreens
import app.support.AppHelpers
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import com.dorreren.usermanagement.data.model.User
import app.coursedetail2.SelectedCountryCodeChanged2 as DetailUpdateEffect
import app.coursedetail2.PhoneChanged as DetailSaveEffect

class UserDetailUpdater(
    private val viewModel: AddressViewModel
) {
    suspend operator fun invoke(user: User) {
        viewModel.pendingCity.value = user

        // Missing phone, code or ISO values become empty strings before parsing.
        val phoneArg = user.phoneNumber ?: ""
        val codeArg = user.countryCode ?: ""
        val isoArg = user.countryCodeIso ?: ""
        val (name, countryShortCode, phoneCode, phoneNumber) = AssessmentScreens.parsePhoneNumberWithRegion(
            phoneArg, codeArg, isoArg
        )

        val formattedDob = AppHelpers.reformatDateDefault(
            24,
            user.dob ?: "",
            "yyyy-MM-dd\'T\'hh:mm:ss.000\'Z\'",
            "ddMMyyyy",
            false
        )

        // The country action is skipped when parsing found no region, but the phone action below
        // is dispatched either way.
        if (countryShortCode.isNotEmpty()) {
            viewModel.handleAction(
                DetailUpdateEffect(
                    countryData = CountryData(countryShortCode, phoneCode, name),
                    validate = false
                )
            )
        }

        viewModel.handleAction(
            DetailSaveEffect(
                EmailPhoneInputValue(
                    selectedCountryData = CountryData(countryShortCode, phoneCode, name),
                    contactType = ContactType.EMAIL,
                    value = phoneNumber
                )
            )
        )

        while (true) {
            val currentState = viewModel.mutableState.value
            if (viewModel.mutableState.compareAndSet(
                    currentState,
                    currentState.copy(
                        fullName = user.fullName ?: "",
                        email = user.email ?: "",
                        dob = formattedDob,
                        gender = user.gender ?: "",
                        bio = user.bio ?: "",
                    )
                )
            )
                break
        }
        viewModel.refreshSubmitEnabled()
        Log.d("UserDetail===", "${user.fullName}")
    }
}
