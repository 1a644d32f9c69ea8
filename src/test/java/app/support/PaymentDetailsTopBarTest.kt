/*
 * Mounts the payment_details_screen top bar from ComposeLambda kind 22 inside a NavHost that
 * starts at home. A LaunchedEffect navigates to it, and the test then checks that btnBack returns
 * to home. A second test checks the ordinal suffix from AppHelpers.formatTimestamp on a fixed UTC
 * timestamp.
 */
package app.support

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.ComposeLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment details screen's top bar (ComposeLambda kind 22, as AppHelpers.NavigationScreen gives it): Back leaves the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentDetailsTopBarTest {
    @Test
    fun backReturnsToThePreviousScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { Text("home page") }
                composable("payment_details_screen") { ComposeLambda(nav, 22).invoke(currentComposer, 0) }
            }
            // LaunchedEffect(Unit) runs once after the first composition, so the graph exists
            // before navigate is called.
            LaunchedEffect(Unit) { nav.navigate("payment_details_screen") }
        }
        view.settle()
        // The home text must be gone before Back, or the final check would pass without any
        // navigation.
        assertTrue(view.texts().none { it == "home page" })

        view.clickTag("btnBack")

        // Filtering to the home text lets other texts on screen be ignored while still requiring
        // exactly one copy.
        assertEquals(listOf("home page"), view.texts().filter { it == "home page" })
    }

    /** The ordinal suffix goes on the day alone: day 2 in 2025 leaves the year as it is. */
    @Test
    fun theOrdinalSuffixMarksTheDayOnly() {
        // The timestamp is parsed with a literal 'Z' pattern and formatted as "d MMM, yyyy". With
        // true as the last argument, day 2 has to become "2nd" while 2025 stays as it is.
        assertEquals("2nd Jan, 2025", AppHelpers.formatTimestamp("2025-01-02T12:00:00Z", "yyyy-MM-dd'T'HH:mm:ss'Z'", "d MMM, yyyy", true))
    }
}
