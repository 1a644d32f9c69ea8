/*
 * Reads a country selection through g() and then b(), and passes it to the checkout view model. A
 * CountryData is built and sent as SelectedCountryCodeChanged3 with validate set only when a phone
 * code is stored. A true isEnquirySuccess value then calls t() on the handle.
 */
package app.coursedetail2

import app.ui2.CountryData
import kotlinx.coroutines.CoroutineScope
import v3.r_2
import v3.b
import v3.g
import v3.t

class LoadCountryCodeLambda(
    private val savedStateHandle: r_2,
    private val enquiryController: CheckoutViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        val entry = savedStateHandle.g()
        val savedStateHandle1 = entry?.b()
        if (savedStateHandle1 != null) {
            // Once a phone code is present, the name and short code must be present too, because
            // the !! reads throw if either is missing.
            if (savedStateHandle1.b<String>("countryPhoneCode") != null) {
                val name = savedStateHandle1.b<String>("countryName")!!
                val phoneCode = savedStateHandle1.b<String>("countryPhoneCode")!!
                val shortCode = savedStateHandle1.b<String>("countryShortCode")!!
                val data = CountryData(
                    shortCode,
                    phoneCode,
                    name
                )
                val w1 = SelectedCountryCodeChanged3(data, validate = true)
                enquiryController.onIntent(w1)
            }
            // This check runs whether or not a country was found, so the flag is handled on its
            // own.
            val state = savedStateHandle1.b<Boolean>("isEnquirySuccess")
            if (state == true) {
                savedStateHandle.t()
            }
        }
    }
}
