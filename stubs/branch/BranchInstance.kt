// Stand-in for Branch's session start (Branch.sessionBuilder): there is no Branch service here,
// so a session carries no referral: the listener gets empty referring params and no error, once
// per init(); a session started with link data (the opening intent's) answers with that link as
// its deep link path, as a clicked link would (no data given: the activity's intent's).
package branch

import android.app.Activity
import android.net.Uri
import app.branch.BranchSessionListener
import org.json.JSONObject

class BranchInstance private constructor(@JvmField val activity: Activity) {
    @JvmField
    var callback: BranchSessionListener? = null

    @JvmField
    var forceNew: Boolean = false

    @JvmField
    var data: Uri? = null

    fun init() {
        Logger2.log("Beginning session initialization")
        // As the SDK, a session started without link data reads the activity's intent (a link opened while running).
        val link = (data ?: activity.intent?.data)?.toString()
        callback?.onSessionData(JSONObject().put("+clicked_branch_link", link != null).apply { if (link != null) put("\$android_deeplink_path", link) }, null)
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity): BranchInstance = BranchInstance(activity)
    }
}
