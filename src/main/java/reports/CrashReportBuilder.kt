/*
 * ReportScreen is the entry callers reach with their own composer; it runs CountryList, whose rows
 * write the tapped country into the screen below and then leave.
 */
package reports

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.phone2.CountryDialCodes

/**
 * The "country_list_screen" destination (ScreenComposable variant 1): the countries of
 * CountryDialCodes in a list. A tap leaves countryName, countryShortCode and countryPhoneCode on
 * the previous back-stack entry's SavedStateHandle (where the phone-entry screens read them) and
 * pops back.
 */
object CrashReportBuilder {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ReportScreen(navController: NavHostController, composer: Composer?, changed: Int) {
        // The composable lambda is cast to its compiled (Composer, Int) shape and run in the
        // caller's composer with 0 as its changed flags; the changed argument is not forwarded.
        val content: @Composable () -> Unit = { CountryList(navController) }
        (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    @Composable
    private fun CountryList(navController: NavHostController) {
        LazyColumn {
            // One row per country, in the order of CountryDialCodes.countries.
            items(CountryDialCodes.countries) { country ->
                Text(
                    text = "${country.countryName} (${country.countryPhoneCode})",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // With no previous entry the values are dropped, but the pop below
                            // still runs.
                            navController.previousBackStackEntry?.savedStateHandle?.let {
                                it["countryName"] = country.countryName
                                it["countryShortCode"] = country.countryShortCode
                                it["countryPhoneCode"] = country.countryPhoneCode
                            }
                            // Popping only after the writes means the previous screen resumes with
                            // all three keys already set.
                            navController.popBackStack()
                        }
                        .padding(16.dp)
                )
            }
        }
    }
}
