/*
 * Hands a pending deeplink string from the main view model to the activity as a parsed Uri, logs
 * it and clears it, so each value is consumed once.
 */
package app.main

import android.net.Uri
import android.util.Log
import com.dorreren.presentation.MainActivity

class BranchDeeplinkConsumer(
    private val activity: MainActivity
) {
    suspend fun run() {
        val mainViewModel = activity.getMainViewModel()
        mainViewModel.pendingDeeplink.value?.let { deeplink ->
            activity.handleDeepLink(Uri.parse(deeplink))
            Log.i("BranchSDK_Tester", "Android deeplink $deeplink")
            mainViewModel.pendingDeeplink.value = null
        }
    }
}
