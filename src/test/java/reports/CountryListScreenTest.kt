/*
 * Runs the country list screen inside a small NavHost. The "phone" destination prints three values
 * from its savedStateHandle, and "country_list_screen" hosts CrashReportBuilder.ReportScreen.
 * Tapping a country must pop back to "phone" with that country's codes and name stored there.
 */
package reports

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryListScreenTest {
    @Test
    fun aTappedCountryGoesBackToThePhoneEntry() {
        lateinit var nav: NavHostController
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "phone") {
                composable("phone") { entry ->
                    val h = entry.savedStateHandle
                    // The values are joined with spaces, and a missing key prints as "null", so
                    // this text shows which keys the list wrote.
                    Text("${h.get<String>("countryShortCode")} ${h.get<String>("countryPhoneCode")} ${h.get<String>("countryName")}")
                }
                composable("country_list_screen") { CrashReportBuilder.ReportScreen(nav, currentComposer, 8) }
            }
        }
        nav.navigate("country_list_screen")
        view.settle()
        view.clickText("India (+91)")
        // A single text means the list is gone and only "phone" is shown; the short code arrives
        // in lower case ("in").
        assertEquals(listOf("in +91 India"), view.texts())
    }
}
