/*
 * Hosts a NavHost with a profile start route and placeholder screens for rating, wishlist and
 * authentication, then calls NavigationAction kinds directly with the controller. It checks which
 * screen's text appears after each call. The authentication route declares every key in authArgs
 * as a query argument and prints three of them, so the test sees what NavigationAction put into
 * the route.
 */
package app.ui

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import com.dorreren.usermanagement.data.model.response.UserName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileMenuNavigationTest {
    /**
     * Each name becomes "name={name}", joined by "&", e.g.
     * "countryName={countryName}&countryPhoneCode={countryPhoneCode}&…".
     */
    private val authArgs = listOf("countryName", "countryPhoneCode", "countryShortCode", "emailPhone", "isUserExist",
        "userStatus", "inputType", "isV", "migrationState", "maskUserName", "googleEmail")
    /**
     * This is set during host's composition, so every NavigationAction call has to come after
     * host().
     */
    private lateinit var nav: NavHostController

    private fun host(): ComposeView {
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "profile_page_screen") {
                composable("profile_page_screen") { Text("Profile") }
                composable("rate_app_screen") { Text("Rate us") }
                composable("wishlist_screen") { Text("Wishlist") }
                composable("authentication_screen?" + authArgs.joinToString("&") { "$it={$it}" }) { entry ->
                    val args = entry.arguments!!
                    // getStringOrNull gives null for an argument the route left out, and the text
                    // prints it as "null".
                    fun arg(key: String) = args.read { getStringOrNull(key) }
                    Text("${arg("inputType")} ${arg("emailPhone")} ${arg("countryShortCode")}")
                }
            }
        }
        return view
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        val view = host()
        NavigationAction(nav, 1).invoke(null)
        view.settle()
        assertEquals(listOf("Rate us"), view.texts())
        NavigationAction(nav, 2).invoke(null)
        view.settle()
        assertEquals(listOf("Wishlist"), view.texts())
    }

    @Test
    fun signInAgainTellsAPhoneUserFromAnEmailUser() {
        val view = host()
        // Traced: "+919800000002" has to give inputType PHONE, emailPhone "9800000002" and
        // countryShortCode "in".
        NavigationAction(nav, 5).invoke(UserName("+919800000002", true, userStatus = "CONFIRMED"))
        view.settle()
        assertEquals(listOf("PHONE 9800000002 in"), view.texts())
        NavigationAction(nav, 5).invoke(UserName("asha@example.com", true))
        view.settle()
        // An email user gives EMAIL, the address unchanged and no country code, which prints as
        // null.
        assertEquals(listOf("EMAIL asha@example.com null"), view.texts())
    }
}
