/*
 * Handles an incoming deeplink. It passes the raw uri under the deeplink key to a_2.k and picks a
 * temporary business vertical from the audience query. When an id token exists, it reloads the
 * current user and then either routes through DeepLinkRouter or passes the uri to a_2.k again. The
 * class implements suspend (CoroutineScope) -> Unit, so an instance can serve directly as a launch
 * block; invoke forwards to run.
 */
package app.main

import app.support.a_2
import android.net.Uri
import android.util.Log
import app.helpers.DeepLinkRouter
import com.dorreren.presentation.MainActivity
import user.session.ConfirmSignUpTask
import user.session.ContextHelper
import user.session.PreferenceEntry
import user.session.SessionKeys

class DeeplinkHandler(
    private val activity: MainActivity,
    private val uri: Uri,
    private val deeplinkUri: Uri
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form MainActivity launches it in (the continuation is the launch's, unused here). */
    constructor(activity: MainActivity, uri: Uri, deeplinkUri: Uri, continuation: kotlin.coroutines.Continuation<*>?) : this(activity, uri, deeplinkUri)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val context = ContextHelper.of(activity)

        a_2.k(
            context,
            PreferenceEntry(SessionKeys.deeplinkKey, uri.toString(), null)
        )

        // Read before the vertical entries below are passed on; the default is null.
        val goalSelectedBefore: Boolean? = SessionKeys.sessionCodec.read(SessionKeys.verStartKey, activity, null)
        // The audience checks are case-sensitive and use deeplinkUri, while the later routing uses
        // uri; career is tested first.
        if (deeplinkUri.toString().contains("audience=career", false)) {

            a_2.k(
                context,
                PreferenceEntry(SessionKeys.tempBusinessVerticalKey, "EC", null)
            )

        } else if (deeplinkUri.toString().contains("audience=upskill", false)) {

            a_2.k(
                context,
                PreferenceEntry(SessionKeys.tempBusinessVerticalKey, "EE", null)
            )

        }

        val hasIdToken: String? = SessionKeys.sessionCodec.read(SessionKeys.idTokenKey, activity, "")
        // The default is an empty string, so a missing token and an empty token both skip the
        // rest.
        if (hasIdToken != null && hasIdToken.length != 0) {

            a_2.k(
                context,
                ConfirmSignUpTask(SessionKeys.deeplinkKey, null)
            )

            Log.d("DeeplinkLog", "DeeplinkData = $deeplinkUri")

            val mainViewModel: MainViewModel = activity.getMainViewModel()
            mainViewModel.loadCurrentUser()


            // Routing happens whenever careerGoalSelectedKey reads true; this branch adds two null
            // checks but makes the same call as the next one.
            if (goalSelectedBefore == null &&
                SessionKeys.sessionCodec.read(SessionKeys.tempBusinessVerticalKey, activity, null) == null &&
                SessionKeys.sessionCodec.read(SessionKeys.careerGoalSelectedKey, activity, false) == true) {

                DeepLinkRouter(activity.navController).handleDeeplink(
                    uri,
                    activity.getMainViewModel().currentUser.value
                )

            } else if (SessionKeys.sessionCodec.read(SessionKeys.careerGoalSelectedKey, activity, false) == true) {

                DeepLinkRouter(activity.navController).handleDeeplink(
                    uri,
                    activity.getMainViewModel().currentUser.value
                )

            } else {

                // Reached when careerGoalSelectedKey is not true, after ConfirmSignUpTask with the
                // same key was given to a_2.k above.
                a_2.k(
                    context,
                    PreferenceEntry(SessionKeys.deeplinkKey, uri.toString(), null)
                )

            }
        }
    }
}
