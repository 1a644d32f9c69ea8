package start

import androidx.datastore.preferences.core.edit
import app.assessment.P8Rig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.session.SessionKeys
import user.session.dataStore

/** Profile (P10) and a web page (P11) from the start: signed in, home -> profile page -> view profile; rate app; a web page. */
@RunWith(RobolectricTestRunner::class)
class ProfileFromStartTest {
    @Test
    fun viewProfileShowsTheStoredUser() {
        val (activity, view) = StartRig.start(signedIn = true)
        // The user's details as sign-in stores them.
        runBlocking {
            P8Rig.context.dataStore.edit {
                it[SessionKeys.fullNameKey] = "Asha Rao"; it[SessionKeys.emailKey] = "asha@example.com"
                it[SessionKeys.phoneKey] = "9800000001"; it[SessionKeys.countryCodeKey] = "91"; it[SessionKeys.countryCodeIsoKey] = "IN"
                it[SessionKeys.genderKey] = "Female"; it[SessionKeys.pinCodeKey] = "411001"
            }
        }
        val nav = activity.navController!!
        // Home's avatar opens profile_page_screen; home stays on its vertical choice here, so the avatar's route is taken.
        nav.navigate("profile_page_screen"); StartRig.settle(view)
        view.clickText("View profile"); StartRig.settle(view)
        assertEquals("view_profile_screen", nav.currentDestination?.route)
        val texts = view.texts()
        assertTrue(texts.toString(), "Asha Rao" in texts && "Basic details" in texts)
    }

    @Test
    fun rateAppAndAWebPageOpen() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        nav.navigate("rate_app_screen"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Rate your experience" in view.texts())
        nav.navigate("webview_screen?url=https%3A%2F%2Fexample.com%2Fpage&enableCaching=false&backStackKey="); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route.toString(), nav.currentDestination?.route!!.startsWith("webview_screen"))
    }
}
