package app.payment

import android.content.Context
import android.webkit.CookieManager
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DispatchLambda's mode 12 launches for a web page (with the page's Context, the
 * CookieManager and a state of the screen), before it hands back the WebViewClearer that clears the
 * cookies when the page goes. Defined nowhere, and no class of the tree has this shape (every
 * CookieManager use was checked: WebViewClearer, ActionLambda kind 25, the web view's download and
 * client classes; none sets a cookie). No caller builds mode 12, and the code shows neither the
 * cookie, its value nor its host: the class gives the launch what it calls and sets nothing.
 */
class SetIdCookieLambda(
    private val context: Context,
    private val cookieManager: CookieManager,
    private val state: androidx.compose.runtime.MutableState<Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
