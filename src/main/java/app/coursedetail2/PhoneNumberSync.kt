/*
 * Suspends while it reads the phone-verified flag, the email-verified flag and the user in that
 * order. It posts the two flags as events, then prefills the secondary contact field with the
 * parsed phone number or with the email. Finally it reports the two flags it read to the callback.
 */
package app.coursedetail2

import app.phone.PhoneParser
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import kotlinx.coroutines.flow.update
import wc.o0_2
import app.coursedetail2.SecondaryDetailChanged2 as SecondaryDetailChanged

class PhoneNumberSync(
    private val store: CourseDetailViewModel,
    private val callback: (Boolean, Boolean) -> Any?
) {
    suspend fun sync() {

        val phoneVerified = o0_2.q(store.paymentRepository.phoneVerifiedFlow())
        store.onEvent(IsPhoneVerified(phoneVerified))

        val emailVerified = o0_2.q(store.paymentRepository.emailVerifiedFlow())
        store.onEvent(IsEmailVerified(emailVerified))

        val user = o0_2.q(store.paymentRepository.userFlow())
        // Null phone fields become empty strings before they reach the parser.
        val number = user.phoneNumber.orEmpty()
        val countryCode = user.countryCode.orEmpty()
        val countryCodeISO = user.countryCodeIso.orEmpty()
        val parsed = PhoneParser.parsePhoneNumberWithRegion(number, countryCode, countryCodeISO)
        val shortCode = parsed.countryShortCode
        // The phone path runs only when parsing gave a country short code and the phone is still
        // unverified. Otherwise the email is prefilled, but only if the email is unverified.
        if (shortCode.isNotEmpty() && !store.uiStateFlow.value.isPhoneVerified) {
            val phoneCode = parsed.countryPhoneCode
            val countryName = parsed.countryName
            store.onEvent(
                SelectedCountryCodeChanged(

                    CountryData(shortCode, phoneCode, countryName)

                )
            )
            // `isPhoneVerified` is read again after the country event, so that check sees the
            // state that event left behind.
            if (!store.uiStateFlow.value.isPhoneVerified) {
                store.onEvent(
                    SecondaryDetailChanged(
                        EmailPhoneInputValue(
                            CountryData(shortCode, phoneCode, countryName),
                            ContactType.PHONE,
                            parsed.phoneNumber
                        )
                    )
                )
            }
        } else if (!store.uiStateFlow.value.isEmailVerified) {
            store.uiState.update {
                it.copy(secondaryDetail = user.email.orEmpty())
            }
            // This second update runs after the email is stored, so `isSubmitEnabled` is evaluated
            // once `secondaryDetail` is already set.
            store.uiState.update {
                it.copy(isButtonEnabled = store.isSubmitEnabled())
            }

        }

        // The callback gets the flags as first read, even if events changed the UI state since
        // then.
        callback(phoneVerified, emailVerified)
    }
}
