/*
 * Turns untyped callback input into a view model event, with the constructor index choosing which
 * event it becomes. Each branch casts the input to the type that index expects, so a mismatched
 * input throws ClassCastException. Indices 3 and 4 treat the input as a position in the view
 * model's current option lists. Index 6 and any other index read an Address.
 */
package onboarding

import android.location.Address
import android.util.Log
import app.text.StringUtils
import app.ui2.EmailPhoneInputValue
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel

class ActionCallback(
    private val viewModel: AddressViewModel,
    private val index: Int,
) : Function1<Any, Unit> {

    override fun invoke(input: Any) {
        when (index) {
            0 -> viewModel.handleEvent(FullNameChanged(input as String))
            1 -> viewModel.handleEvent(EmailChanged(input as EmailPhoneInputValue))
            2 -> viewModel.handleEvent(PhoneChanged(input as EmailPhoneInputValue))
            // The input is a position in countryOptions, and only the chosen item's value is sent.
            // A position out of range throws.
            3 -> viewModel.handleEvent(QualificationChanged((viewModel.countryOptions.value as List<OnBoardingDetailsModel.Item>)[input as Int].value))
            // Unlike index 3, this sends the whole item from stateOptions, not just its value.
            4 -> viewModel.handleEvent(WorkExperienceChanged((viewModel.stateOptions.value as List<OnBoardingDetailsModel.Item>)[input as Int]))
            5 -> viewModel.handleEvent(PinCodeChanged(input as String))
            // Kotlin templates print null parts as "null". For example, a missing adminArea gives
            // "Pune, null, India".
            6 -> viewModel.handleEvent(
                CityChanged(
                    "${(input as Address).locality}, ${input.adminArea}, ${input.countryName}",
                    false
                )
            )

            else -> {
                // Any index other than 0 to 6, including negatives, lands here.
                val postalCode = (input as Address).postalCode
                // A null or blank postal code is only logged, so the pin code already held stays
                // unchanged.
                if (postalCode != null && !StringUtils.isBlank(postalCode)) {
                    viewModel.handleEvent(PinCodeChanged(postalCode))
                } else {
                    Log.e("FetchLocation", "Postal code is null or blank")
                }
            }
        }
    }
}
