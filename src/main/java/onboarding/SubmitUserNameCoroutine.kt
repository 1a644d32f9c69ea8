/*
 * Sends a UserNameUpdated event built from the given country and contact values, but only while
 * the current input type is UpdateStatus. Otherwise it does nothing.
 */
package onboarding

import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.NoInputType
import app.ui2.UpdateStatus

class SubmitUserNameCoroutine(
    private val viewModel: AddressViewModel,
    private val phoneNumber: String,
    private val countryName: String,
    private val countryCode: String,
    private val emailPhone: String,
) {

    suspend fun invokeSuspend() {
        if (viewModel.uiStateFlow.value.inputType == UpdateStatus) {
            // The literal text "null" counts as no phone, like an empty string. For example,
            // "9876" gives ContactType, and "null" gives NoInputType.
            viewModel.handleEvent(
                UserNameUpdated(
                    CountryData(countryName, countryCode, phoneNumber),
                    if (phoneNumber.isNotEmpty() && phoneNumber != "null") ContactType else NoInputType,
                    emailPhone
                )
            )
        }
    }
}
