// Stand-in for Branch's session start (Branch.sessionBuilder): there is no Branch service here,
// so a session carries no referral: the listener gets empty referring params and no error, once
// per init().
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
        callback?.onSessionData(JSONObject().put("+clicked_branch_link", false), null)
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity): BranchInstance = BranchInstance(activity)
    }
}
