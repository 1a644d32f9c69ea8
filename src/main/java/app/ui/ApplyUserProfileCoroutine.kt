/*
 * Fills the address form from a fetched User profile. The stored phone number is split into
 * country and local parts, and the country events are sent through onEvent. The text fields are
 * then written into uiState in one atomic update. Missing User fields become empty strings.
 */
package app.ui

import app.helpers.getInitials
import app.helpers.parsePhoneNumberWithRegion
import app.support.AppHelpers.Companion.reformatDateDefault
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import com.dorreren.usermanagement.data.model.User
import kotlinx.coroutines.flow.update

suspend fun AddressFormViewModel.applyUserProfileCoroutine(user: User) {
    val parsed = parsePhoneNumberWithRegion(
        user.phoneNumber.orEmpty(),
        user.countryCode.orEmpty(),
        user.countryCodeIso.orEmpty()
    )
    // For example, a dob of 1990-05-21T10:30:00.000Z becomes 21051990.
    val formattedDob = reformatDateDefault(
        date = user.dob.orEmpty(),
        oldFormat = "yyyy-MM-dd'T'hh:mm:ss.000'Z'",
        newFormat = "ddMMyyyy"
    )
    val countryShortCode = parsed.countryShortCode
    val countryPhoneCode = parsed.countryPhoneCode
    val countryName = parsed.countryName
    // A blank short code means no region was resolved, so the selected country is left as it was;
    // the phone event below is still sent.
    if (countryShortCode.isNotEmpty()) {
        onEvent(
            SelectedCountryCodeChanged(
                CountryData(
                    countryShortCode,
                    countryPhoneCode,
                    countryName
                )
            )
        )
    }
    onEvent(
        PhoneChanged(
            EmailPhoneInputValue(
                selectedCountryData = CountryData(
                    countryShortCode = countryShortCode,
                    countryPhoneCode = countryPhoneCode,
                    countryName = countryName
                ),
                contactType = ContactType.PHONE,
                value = parsed.phoneNumber
            )
        )
    )
    uiState.update {
        // copy keeps every other field as it stands when the update runs.
        it.copy(
            fullName = user.fullName.orEmpty(),
            fullNameInitial = getInitials(user.fullName),
            firstName = user.givenName.orEmpty(),
            lastName = user.familyName.orEmpty(),
            email = user.email.orEmpty(),
            dob = formattedDob,
            gender = user.gender.orEmpty(),
            bio = user.bio.orEmpty()
        )
    }
}
