/*
 * Renders the intro_screen route in a NavHost next to a placeholder login_screen. It presses
 * buttons by test tag and checks the shown texts, the current route and the stored intro flag. The
 * NavController is only created inside setContent, so the test reads it after the first settle.
 */
package app.screens

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.session.SessionKeys

/** intro_screen: the slides (ScreenHelpers.MainScreen) render; Next turns the page, Skip opens login_screen and the intro counts as seen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroScreenTest {
    @Test
    fun slidesRenderNextTurnsThePageAndSkipOpensLogin() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The controller comes from rememberNavController during composition, so touching it
        // before settle would throw.
        lateinit var nav: NavHostController
        val view = ComposeView(activity)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "intro_screen") {
                composable("intro_screen") { ScreenHelpers.MainScreen(nav, androidx.compose.runtime.currentComposer, 0) }
                composable("login_screen") { Text("Login") }
            }
        }
        view.settle()
        val shown = view.texts()
        assertTrue(shown.toString(), shown.any { it.contains("hours of content") })
        assertTrue(shown.toString(), "Skip" in shown && "Next" in shown)
        assertEquals("intro_screen", nav.currentDestination?.route)

        view.clickTag("btnNext")
        // The only sign the page turned is a "<" text that appears after Next.
        assertTrue(view.texts().toString(), "<" in view.texts())

        view.clickTag("btnSkip")
        assertEquals("login_screen", nav.currentDestination?.route)
        assertTrue("Login" in view.texts())
        // The key is read with false as its default, so true here can only come from the write
        // that Skip triggered.
        assertEquals(true, runBlocking { SessionKeys.preferenceReader.readValue(SessionKeys.introSliderVisitedKey, activity, false) })
    }
}
