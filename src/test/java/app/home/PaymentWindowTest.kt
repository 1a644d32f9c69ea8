/*
 * Checks the two ways the payment window reports through its PaymentWindowEvent callback: tapping
 * the composed window's Close text yields OnClose, and PaymentPageClient, tested directly as a web
 * view client, lets the gateway address load but intercepts the success address and reports
 * PaymentMade for the plan it was built with.
 */
package app.home

import android.app.Application
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The payment window a home payment card opens on Pay Now: it reports a made payment for its plan and its closing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentWindowTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The query holds an encoded space, and the client must still let this address load.
     */
    private val gatewayUrl = "https://payments.example/PaymentController/default.aspx?action=PaymentUrlGateway&program%20number=PROGRA-1"

    @Test
    fun closingTheWindowReportsOnClose() {
        // Events go into a list so each test can check both their order and their count.
        val events = mutableListOf<PaymentWindowEvent>()
        val view = ComposeView(context)
        view.setContent {
            PlatformProviderGenerator(gatewayUrl, "Payment", UpcomingPayment(), false, NavHostController(), { events.add(it) })
        }
        assertTrue(view.texts().containsAll(listOf("Payment", "Close")))
        view.clickText("Close")
        assertEquals(listOf<PaymentWindowEvent>(OnClose), events)
    }

    @Test
    fun theSuccessAddressReportsThePlanPaidAndIsNotLoaded() {
        val events = mutableListOf<PaymentWindowEvent>()
        val client = PaymentPageClient("PROGRA-1") { events.add(it) }
        // false means the WebView loads the gateway address itself, and no event is reported for
        // it.
        @Suppress("DEPRECATION")
        assertFalse(client.shouldOverrideUrlLoading(null, gatewayUrl))
        assertTrue(events.isEmpty())
        // true means the success address is consumed and never loaded; exactly one PaymentMade is
        // reported, carrying the plan number given to the constructor.
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(null, "tpl://paymentSuccess"))
        assertEquals(listOf<PaymentWindowEvent>(PaymentMade("PROGRA-1")), events)
    }
}
