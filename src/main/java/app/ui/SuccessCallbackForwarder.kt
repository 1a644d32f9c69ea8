/*
 * Funnels three kinds of result into one (Any?) -> Unit callback: Play services task success,
 * Activity Result API results and Branch deep-link results. onSuccess passes the task result
 * through unchanged for every value of type, onActivityResult passes the ActivityResult itself,
 * and onDeepLinkResult passes a parsed Uri or null.
 */
package app.ui

import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import io.branch.referral.BranchError

/** Forwards task success, activity results and Branch link results to a single callback. */
class SuccessCallbackForwarder(
    val type: Int,
    val callback: (Any?) -> Unit
) : OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        callback(result)
    }

    fun onDeepLinkResult(appLink: String?, error: BranchError?) {
        if (error == null) {
            callback(Uri.parse(appLink))
        } else {
            // On a Branch error the callback gets only null, and the error itself goes to the log.
            callback(null)
            Log.i("BranchSDK_Tester", "Error - $error")
        }
    }

    override fun onSuccess(result: Any?) {
        when(type){
            0 -> callback(result)
            1 -> callback(result)
            2 -> callback(result)
            3 -> callback(result)
            5 -> callback(result)
            7 -> callback(result)
            else -> callback(result)
        }
    }


}
