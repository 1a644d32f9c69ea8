/*
 * Replays a stored deeplink once the user's vertical is known. It reads the saved deeplink string,
 * runs a datastore transaction keyed by it, and logs it. It then hands the deeplink to the router
 * as a URI along with the current vertical.
 */
package app.mainscreen

import android.content.Context
import android.util.Log
import androidx.core.net.toUri
import app.helpers.DeepLinkRouter
import app.support.AppHelpers
import kotlinx.coroutines.CoroutineScope
import user.session.ConfirmSignUpTask
import user.session.ContextHelper
import user.session.SessionKeys

class DeeplinkHandlerLambda(
    private val owner: WebinarViewModel,
    private val context: Context,
    private val callback: DeepLinkRouter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val key = SessionKeys.deeplinkKey
        val v = owner.uiStateFlow.value.vertical
        // The initial vertical is an empty string, so this returns without doing anything until
        // the vertical is updated.
        if (!v.isNullOrEmpty()) {
            // If no deeplink is stored, the call ends here.
            val deeplinkData = SessionKeys.sessionCodec.read(key, context, null) ?: return
            AppHelpers.runInTransaction(ContextHelper.getDataStore(context), ConfirmSignUpTask(key))
            Log.d("DeeplinkLog","DeeplinkData = $deeplinkData")
            callback.handleDeeplink(deeplinkData.toUri(), owner.uiStateFlow.value.vertical)
        }
    }
}
