/*
 * Prefills the enquiry contact field of CourseDetailViewModel2 from stored data, then reports the
 * verification flags to onComplete. sync reads each repository flow once with first(), so it
 * suspends until each emits and uses only that snapshot. The verification actions are dispatched
 * before the profile is examined. The branches after that read isPhoneVerified and
 * secondaryDetailVerified from uiState, not from the local flags.
 */
package app.coursedetail2

import app.helpers.parsePhoneNumberWithRegion
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import com.dorreren.usermanagement.data.model.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class EnquireSyncCoroutine(
    private val viewModel: CourseDetailViewModel2,
    private val onComplete: (Boolean, Boolean) -> Any?
) {
    suspend fun sync() {
            val isPhoneVerified = viewModel.enrollmentRepository.isPhoneVerifiedFlow().first()
            viewModel.onAction(IsPhoneVerified2(isPhoneVerified))
            val isEmailVerified = viewModel.enrollmentRepository.isEmailVerifiedFlow().first()
            viewModel.onAction(IsEmailVerified2(isEmailVerified))

            // A missing phone number, country code or ISO value becomes an empty string before
            // parsing.
            val user: User = viewModel.enrollmentRepository.userProfileFlow().first()
                val phone = user.phoneNumber ?: ""
                val code = user.countryCode ?: ""
                val iso = user.countryCodeIso ?: ""
                val parsedPhoneNo = parsePhoneNumberWithRegion(
                    phoneNumber = phone,
                    countryCode = code,
                    iso = iso
                )
                // The phone is prefilled only when parsing found a country and the phone is
                // unverified; otherwise the email is used, provided the secondary detail is not
                // verified yet.
                if (parsedPhoneNo.countryName.isNotEmpty() && viewModel.uiState.value.isPhoneVerified.not()) {
                    val countryData =
                        CountryData(countryName = parsedPhoneNo.countryName, countryShortCode = parsedPhoneNo.countryShortCode, countryPhoneCode = parsedPhoneNo.countryPhoneCode)
                    viewModel.onAction(
                        CountryCodeSelected(
                            countryData
                        )
                    )
                    // uiState is read again after CountryCodeSelected is dispatched, so the number
                    // is written only if the phone is still unverified at that point.
                    if (viewModel.uiState.value.isPhoneVerified.not())
                    viewModel.onAction(
                        SecondaryDetailChanged2(
                            EmailPhoneInputValue(
                                countryData = countryData,
                                inputType = ContactType.PHONE,
                                emailPhone = parsedPhoneNo.phoneNumber
                            )
                        )
                    )
                } else if(viewModel.uiState.value.secondaryDetailVerified.not()) {
                    // The email goes in as the secondary detail, which the view model then checks
                    // (enquireEmailCheck) and enables the button by.
                    viewModel.onAction(SecondaryDetailChanged2(EmailPhoneInputValue(user.email ?: "", null, ContactType.EMAIL)))
                }
            // onComplete receives the flags read from the repository, and its return value is
            // ignored.
            onComplete(isPhoneVerified, isEmailVerified)
    }
}
