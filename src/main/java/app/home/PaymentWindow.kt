package app.home

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController

/** What the payment window reports to its caller (PaymentCard's onEvent), and the window's kind. */
sealed class PaymentWindowEvent

/** The window's kind: a payment opened from a home payment card. */
class UpcomingPayment : PaymentWindowEvent()

/** The window was closed (its close button). */
object OnClose : PaymentWindowEvent()

/** The page reached the payment-success address; [paymentId] is the plan the page was opened for. */
data class PaymentMade(val paymentId: String?) : PaymentWindowEvent()

/** The address the payment gateway returns to once a payment is made (PaymentUrlGenerator's redirection URL). */
private const val PAYMENT_SUCCESS_URL = "tpl://paymentSuccess"

/**
 * The payment window: a bar with [pageTitle] and a close button above the page at [webviewUrl].
 * Close pops [navController]'s back stack when [withNavController], then reports [OnClose]; when
 * the page reaches the payment-success address the window reports [PaymentMade] with the gateway
 * page's "program number" (the plan the gateway URL carries) and does not load that address.
 */
@Composable
fun PlatformProviderGenerator(
    webviewUrl: String,
    pageTitle: String,
    windowUtils: PaymentWindowEvent,
    withNavController: Boolean,
    navController: NavController,
    onEvent: (PaymentWindowEvent) -> Unit,
) {
    val currentOnEvent = rememberUpdatedState(onEvent)
    Column(Modifier.fillMaxWidth().testTag("paymentWindow")) {
        Row(
            Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = pageTitle, fontWeight = FontWeight.SemiBold)
            Text(
                text = "Close",
                modifier = Modifier.clickable {
                    if (withNavController) navController.popBackStack()
                    currentOnEvent.value(OnClose)
                }.padding(8.dp)
            )
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = PaymentPageClient(Uri.parse(webviewUrl).getQueryParameter("program number")) {
                        currentOnEvent.value(it)
                    }
                    loadUrl(webviewUrl)
                }
            },
            modifier = Modifier.fillMaxWidth().height(480.dp)
        )
    }
}

/** Watches the gateway page's navigations for the payment-success address. */
class PaymentPageClient(
    private val planId: String?,
    private val onEvent: (PaymentWindowEvent) -> Unit,
) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && url.startsWith(PAYMENT_SUCCESS_URL)) {
            onEvent(PaymentMade(planId))
            return true
        }
        return false
    }
}
