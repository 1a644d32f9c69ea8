/*
 * Opens the registration failure screen over a "form" start route and checks its four texts. It
 * then waits for the screen to close itself and checks that the form's saved state holds regFailed
 * = true. The form route prints that saved value, so the last check proves two things: the pop
 * happened, and the flag was written to the entry below the failure screen.
 */
package app.ui4

import android.app.Application
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config

/** registration_failure_screen (ScreenComposable variant 4): its texts, then it closes itself and tells the screen before it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationFailureScreenTest {
    @Test
    fun showsTheFailureThenClosesItselfAndMarksThePreviousScreen() {
        lateinit var nav: NavHostController
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "form") {
                // Before the flag is written this reads failed=null; only the form entry's own
                // handle is shown.
                composable("form") { entry -> Text("failed=${entry.savedStateHandle.get<Boolean>("regFailed")}") }
                composable("registration_failure_screen") {
                    // "regFailed" is the key the form route reads back, so the final failed=true
                    // shows that the screen wrote under this key.
                    OtpComposeScreens.AuthHeaderScreen(
                        nav, "Registration failed", "Payment not received", "Try again later", "Refunds take 5 days",
                        "regFailed", false, currentComposer, 8,
                    )
                }
            }
        }
        // nav exists only after setContent has composed, so the navigation comes after it; settle
        // then lets the failure screen compose.
        nav.navigate("registration_failure_screen")
        view.settle()
        val shown = view.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Registration failed", "Payment not received", "Try again later", "Refunds take 5 days")))
        // The close waits AUTO_CLOSE_MILLIS on the effect's dispatcher: let the looper's clock and real time run.
        val end = System.currentTimeMillis() + 10_000
        // Each pass moves the looper clock 100 ms, sleeps 20 ms and recomposes. The 10-second cap
        // stops a close that never comes from hanging the test; the assertion below then fails
        // instead.
        while (nav.currentDestination?.route != "form" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            view.settle()
        }
        view.settle()
        // A single text means the failure screen has left the composition and only the form
        // remains.
        assertEquals(listOf("failed=true"), view.texts())
    }
}
