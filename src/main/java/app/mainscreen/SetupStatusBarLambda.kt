/*
 * Paints the status bar off-white in light-status-bar mode and stores the saved sf id as a
 * Firebase analytics user property. It then fires ScreenEvent and LoadEvent, in that order.
 */
package app.mainscreen

import android.content.Context
import android.view.Window
import app.R
import app.counselling.ui.WindowUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import user.session.SessionKeys

class SetupStatusBarLambda(private val window: Window, private val context: Context, private val viewModel: WebinarViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val color = context.getColor(R.color.off_white)
        window.statusBarColor = color
        WindowUtils.setLightStatusBars(window, true)
        // A missing id is stored as an empty string.
        Firebase.analytics.setUserProperty("sf_id", SessionKeys.sessionCodec.read(SessionKeys.sfIdKey, context, "") ?: "")
        // ScreenEvent runs UpdateVerticalAction; LoadEvent requests the marketing cloud SDK.
        viewModel.handleEvent(ScreenEvent)
        viewModel.handleEvent(LoadEvent)
    }
}
