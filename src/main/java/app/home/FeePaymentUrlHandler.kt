/*
 * Two-argument callback that acts only when the flag is true: it clears a shared URL state, then
 * opens the LMS web view on the given URL. Both kind values behave the same, and a false flag does
 * nothing.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import java.net.URLEncoder
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam

class FeePaymentUrlHandler(
    private val navigator: NavController,
    private val urlState: MutableState<String?>,
    private val kind: Int,
) : Function2<Boolean, String, Unit> {
    override fun invoke(booleanValue: Boolean, s: String) {
        when (this.kind) {
            0 -> {
                if (booleanValue) {
                    // The state is reset before navigating, so anything that reads it afterwards
                    // sees null.
                    this.urlState.value = null
                    // Percent-encoding stops characters such as ? and & in the URL from being read
                    // as part of the route's own query string.
                    val encode = URLEncoder.encode(s, "UTF-8")
                    this.navigator.navigate(LmsWebViewScreen.buildRoute(QueryParam("url", encode)))
                }
            }
            else -> {
                if (booleanValue) {
                    this.urlState.value = null
                    val encode = URLEncoder.encode(s, "UTF-8")
                    this.navigator.navigate(LmsWebViewScreen.buildRoute(QueryParam("url", encode)))
                }
            }
        }
    }
}
