/*
 * Runs the app under Robolectric through StartRig and checks which first screen appears by reading
 * the texts in the view it returns. Each test gets an (activity, view) pair from StartRig.start,
 * chosen by a signed-in flag, and may click by text or tag, calling StartRig.settle before it
 * asserts again. The two update tests put an "app_version" JSON default into the shared
 * RemoteConfig singleton and reset it to an empty string in finally, so the value does not carry
 * into other tests.
 */
package start

import androidx.datastore.preferences.core.edit
import app.assessment.P8Rig
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.kotlin.core.Amplify
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfig
import user.session.SessionKeys
import user.session.dataStore

/** The start (MyApplication -> MainActivity -> MainContent -> the navigation graph): the first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit runs this after every test, including one whose assertion failed, so StartRig is
     * stopped each time.
     */
    @After
    fun stop() = StartRig.stop()

    @Test
    fun aSignedOutUserStartsOnSignIn() {
        // Only the view, the second item of the pair, is used here; the whole text list is the
        // failure message, so a failure shows which screen appeared.
        val texts = StartRig.start(signedIn = false).second.texts()
        assertTrue(texts.toString(), "Email ID or mobile number" in texts && "Continue with Google" in texts)
    }

    @Test
    fun aSignedInUserStartsAtHomesVerticalChoice() {
        val texts = StartRig.start(signedIn = true).second.texts()
        // No business vertical chosen yet: home opens on the choice of one.
        assertTrue(texts.toString(), "Early career" in texts && "Executive education" in texts && "Email ID or mobile number" !in texts)
    }

    @Test
    fun aPreferredVersionAboveTheAppsOffersTheUpdateAndLaterClosesIt() {
        val config = RemoteConfig.getInstance()
        // preferredVersion is set but minVersion is not, so the test expects a dismissible prompt
        // that offers "Later".
        config.setDefaults(mapOf("app_version" to """{"preferredVersion":"999.0","softUpdateMessage":"A new version is out"}"""))
        try {
            val view = StartRig.start(signedIn = false).second
            assertTrue(view.texts().toString(), "A new version is out" in view.texts() && "Update" in view.texts())
            // settle runs before the texts are read again, so the check sees the screen after the
            // dialog has closed.
            view.clickText("Later"); StartRig.settle(view)
            assertTrue(view.texts().toString(), "A new version is out" !in view.texts() && "Email ID or mobile number" in view.texts())
        } finally {
            // Resetting in finally also runs when an assertion throws, so the singleton never
            // keeps the 999.0 value.
            config.setDefaults(mapOf("app_version" to ""))
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // the whole sheet on screen
    fun aMinimumVersionAboveTheAppsForcesTheUpdate() {
        val config = RemoteConfig.getInstance()
        // minVersion is set, so the test expects no "Later" choice.
        config.setDefaults(mapOf("app_version" to """{"minVersion":"999.0","forceUpdateMessage":"Update to go on"}"""))
        try {
            val (activity, view) = StartRig.start(signedIn = false)
            assertTrue(view.texts().toString(), "Update to go on" in view.texts() && "Later" !in view.texts())
            view.clickTag("btnUpdate"); StartRig.settle(view) // opens the store listing
            // nextStartedActivity gives the next intent the activity started, or null; with null,
            // intent?.data.toString() is "null", so endsWith fails rather than throwing.
            val intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
            assertTrue(view.texts().toString(), intent?.data.toString().endsWith("details?id=" + activity.packageName))
        } finally {
            config.setDefaults(mapOf("app_version" to ""))
        }
    }

    @Test
    fun aTokenErrorSignsOutToSignIn() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        // The session ends: no stored token, and the sign-in service can't refresh one.
        runBlocking { P8Rig.context.dataStore.edit { it.remove(SessionKeys.idTokenKey) } }
        Amplify.Auth.sessionError = NotAuthorizedException("Refresh token has expired")
        // settle is called twice before the route is read, and the check is on the nav
        // controller's route, not on screen text.
        view.clickText("Jobs"); StartRig.settle(view); StartRig.settle(view)
        // The !! throws if the activity has no nav controller, and that also fails the test.
        assertEquals(view.texts().toString(), "login_screen", activity.navController!!.currentDestination?.route)
    }
}
