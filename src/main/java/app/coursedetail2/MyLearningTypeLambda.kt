/*
 * Reads results left in the saved state of the current back stack entry. A chosen country is
 * passed to the view model. A true isVerified flag navigates to home_screen and stores a
 * MyLearningType string in the new entry.
 */
package app.coursedetail2

import androidx.navigation.NavController
import app.ui.NavigationHandler as NavigationCallback
import app.ui2.CountryData
import kotlinx.coroutines.CoroutineScope

class MyLearningTypeLambda(
    val navigator: NavController,
    val viewModel: AddressViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val t = navigator.currentBackStackEntry?.savedStateHandle
        if (t != null) {
            val s = t.get<String>("countryPhoneCode")
            if (s != null) {
                // Only countryPhoneCode is checked, so countryShortCode and countryName must also
                // be present, or the !! throws.
                val countryData = CountryData(t.get<String>("countryShortCode")!!, t.get<String>("countryPhoneCode")!!, t.get<String>("countryName")!!)
                viewModel.handleAction(SelectedCountryCodeChanged2(countryData, true))
            }
            val b = t.get<Boolean>("isVerified")
            if (b != null && b) {
                navigator.navigate("home_screen", NavigationCallback(navigator, 19))
                // This is read after navigate, so it is the saved state of the entry that the
                // navigation made current.
                val t2 = navigator.currentBackStackEntry?.savedStateHandle
                if (t2 != null) {
                    val data = viewModel.programDetails.value
                    // Pick the learning type handed to the new back stack entry.
                    val s2 = if (data?.data?.items?.programs?.getOrNull(0)?.isApplicationRequired == false) {
                        val data3 = viewModel.programDetails.value
                        if (data3?.data?.items?.programs?.getOrNull(0)?.oneTimePayment != false) {
                            val amount = viewModel.uiState.value.amount
                            // This branch is reached when the first program needs no application
                            // and its oneTimePayment is not false. A null or non-empty amount
                            // gives Applied, and only an empty amount gives Enrol: amount "" gives
                            // Enrol, "499" gives Applied.
                            if (amount == null || amount.length != 0) "Applied" else "Enrol"
                        } else {
                            "Enrol"
                        }
                    } else {
                        "Applied"
                    }
                    t2["MyLearningType"] = s2
                }
            }
        }
    }
}
