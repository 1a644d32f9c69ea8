/*
 * Reads values left on the previous back-stack entry's saved state and turns them into
 * address-form events: a country selection, and a profile reload.
 */
package app.ui

import androidx.navigation.NavController
import app.ui2.CountryData

class LoadCountryInfo(
    private val repository: NavController,
    private val listener: AddressFormViewModel,
) {
    suspend operator fun invoke() {
        // With no previous entry there is nothing to read, so no event is sent.
        val handle = repository.previousBackStackEntry?.savedStateHandle ?: return
        handle.get<String?>("countryPhoneCode")?.let {
            listener.onEvent(
                SelectedCountryCodeChanged(
                    CountryData(
                        countryName = handle.get<String>("countryName")!!,
                        countryPhoneCode = handle.get<String>(
                            "countryPhoneCode"
                        )!!,
                        countryShortCode = handle.get<String>("countryShortCode")!!,
                    )
                )
            )
        }
        // Only the key's presence matters, so a stored false also triggers the reload.
        handle.get<Boolean?>("isVerified")?.let {
            listener.onEvent(GetUserProfileData.INSTANCE)
        }
    }
}
