/*
 * Checks that PaymentUrlCallback opens the web-view route with the full payment URL on success and
 * does nothing on failure. host composes a NavHost whose web-view destination prints its decoded
 * url argument, so the shown text is exactly what arrived.
 */
package app.coursedetail2

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import org.junit.Assert.assertEquals
import java.net.URLDecoder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The enrolment's fee link: the payment URL opens in the LMS web view route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentUrlCallbackTest {
    /**
     * Assigned during composition inside host.
     */
    private lateinit var nav: NavHostController

    private fun host(): ComposeView {
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "enroll_now_screen") {
                composable("enroll_now_screen") { Text("Enrol") }
                // The URL travels encoded as one argument; the web view decodes it.
                composable("lms_webview_screen?url={url}") { entry ->
                    Text(URLDecoder.decode(entry.arguments!!.read { getStringOrNull("url") } ?: "none", "UTF-8"))
                }
            }
        }
        return view
    }

    @Test
    fun feeLinkOpensTheWebViewWithTheWholeUrl() {
        val view = host()
        // The URL carries a query with two parameters. The shown text matching it whole shows
        // neither was cut off at the ampersand.
        PaymentUrlCallback(nav, 2).invoke(true, "https://pay.example/fee?id=7&plan=full")
        view.settle()
        assertEquals(listOf("https://pay.example/fee?id=7&plan=full"), view.texts())
    }

    @Test
    fun failedEnrolmentOpensNothing() {
        val view = host()
        // false leaves the start destination in place.
        PaymentUrlCallback(nav, 2).invoke(false, "https://pay.example/fee?id=7")
        view.settle()
        assertEquals(listOf("Enrol"), view.texts())
    }
}
