/*
 * Handles activity results, a readiness check and Branch link callbacks for MainActivity. The kind
 * given at construction decides how onResult reads its result: 2 is a file chooser pick, 3 is a
 * single permission, and anything else is a map of permissions. Both Branch callbacks look for
 * $android_deeplink_path. They open it at once when isNavigationReady is set, or otherwise park it
 * in pendingDeeplink.
 */
package app.main

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import app.activity.result.ResultCallback
import app.branch.BranchError
import app.branch.BranchSessionListener
import app.branch.MetaExtra
import app.branch.PermissionStatusChecker
import app.linking.UniversalObject
import com.dorreren.presentation.MainActivity
import org.json.JSONObject

class MainActivityCallback(
    private val activity: MainActivity,
    private val kind:
    Int
) : PermissionStatusChecker, BranchSessionListener, ResultCallback<Any> {

    override fun onResult(result: Any) {
        when (kind) {
            // file chooser result
            2 -> {
                val callback: ActivityResult = result as ActivityResult
                if (activity.fileChooserCallback != null) {
                    if (callback.resultCode == Activity.RESULT_OK) {
                        // parseResult turns the returned intent into the Uri array that the page's
                        // file input receives.
                        val results = WebChromeClient.FileChooserParams.parseResult(
                            callback.resultCode,
                            callback.data
                        )
                        activity.fileChooserCallback!!.onReceiveValue(results)
                    } else {
                        // A cancelled pick is still answered with null, which cancels the page's
                        // request instead of leaving it pending.
                        activity.fileChooserCallback!!.onReceiveValue(null)
                    }
                    // Cleared so that a later result with no new chooser is skipped by the null
                    // check above.
                    activity.fileChooserCallback = null
                }
            }

            // single permission result
            3 -> {

                val granted = result as Boolean
                if (granted) {
                    activity.javaClass
                }
            }

            // multiple permissions result: grant the web page's request only if all were granted
            else -> {
                val permissions: Map<String, Boolean> =
                    result as Map<String, Boolean>
                // all() is true on an empty map, so an empty result also grants.
                if (permissions.values.all { it }) {
                    activity.permissionRequest?.grant(activity.permissionRequest?.resources)
                }
            }
        }
    }

    /**
     * True until isLoading, isDelayElapsed and isReady are all true. For example, in the three
     * seconds before DelayedFlagLambda sets isDelayElapsed, it stays true.
     */
    override fun needsPermissions(): Boolean {
        return !activity.mainViewModel.isLoading.value || !activity.mainViewModel.isDelayElapsed.value || !activity.mainViewModel.isReady.value
    }

    override fun onSessionData(referringParams: JSONObject?, error: BranchError?) {
        if (error != null) {
            // An error is only logged, and no link is read.
            Log.e("BranchSDK_Tester", error.message)
        } else if (referringParams != null) {
            Log.i("BranchSDK_Tester", referringParams.toString())
            val branch_data = JSONObject(referringParams.toString())
            // The key is matched literally, and the backslash keeps Kotlin from reading $android
            // as a template.
            if (branch_data.has("\$android_deeplink_path")) {
                val deeplinkPath = branch_data.getString("\$android_deeplink_path")
                // Before the navigation host is ready, the path waits in pendingDeeplink instead
                // of being opened.
                if (activity.mainViewModel.isNavigationReady.value) {
                    activity.handleDeepLink(Uri.parse(deeplinkPath))
                    Log.i("BranchSDK_Tester", "Android deeplink $deeplinkPath")
                } else {
                    activity.mainViewModel.pendingDeeplink.value = deeplinkPath
                }
            }
        }
    }

    fun onInitFinished(
        referringParams: UniversalObject?,
        linkProperties: MetaExtra?,
        error: BranchError?
    ) {
        if (error == null) {
            Log.i("BranchSDK_Tester", "branch init complete!")
            if (referringParams != null) {
                Log.i("BranchSDK_Tester", "title " + referringParams.contentTitle)
                Log.i("BranchSDK_Tester", "CanonicalIdentifier " + referringParams.canonicalIdentifier)
                Log.i(
                    "BranchSDK_Tester",
                    "metadata " + referringParams.properties.toJson()
                )
                // Same routing as onSessionData, but the link data comes from the universal
                // object's properties.
                val branch_data = referringParams.properties.toJson()
                if (branch_data.has("\$android_deeplink_path")) {
                    val deeplinkPath = branch_data.getString("\$android_deeplink_path")
                    if (activity.mainViewModel.isNavigationReady.value) {
                        activity.handleDeepLink(Uri.parse(deeplinkPath))

                        Log.i("BranchSDK_Tester", "Android deeplink $deeplinkPath")
                    } else {
                        activity.mainViewModel.pendingDeeplink.value = deeplinkPath
                    }
                }
            }
            if (linkProperties != null) {
                Log.i("BranchSDK_Tester", "Channel " + linkProperties.channel)
                Log.i("BranchSDK_Tester", "control params " + linkProperties.controlParams)
            }
        } else {
            Log.e("BranchSDK_Tester", "branch init failed. Caused by -" + error.message)
        }
        // Set on success and failure alike, after any link has been routed.
        activity.mainViewModel.initialized.value = true
    }
}
