package referral

import app.branch.BranchError
import app.branch.BranchSessionListener
import app.linking.UniversalObject
import app.main.MainActivityCallback
import org.json.JSONObject

/**
 * Branch's universal-listener wrapper, as the start uses it: session data reaches
 * MainActivityCallback.onInitFinished. Only a clicked Branch link carries a universal object: the
 * link's own entries (not Branch's "+" session flags) become its metadata.
 */
class ReferralCallbackWrapper(private val listener: MainActivityCallback, private val kind: Int) : BranchSessionListener {
    override fun onSessionData(referringParams: JSONObject?, error: BranchError?) {
        val linked = referringParams?.optBoolean("+clicked_branch_link") == true
        val universalObject = if (linked) UniversalObject().apply {
            referringParams!!.keys().forEach { if (!it.startsWith("+")) properties.customMetadata[it] = referringParams.getString(it) }
        } else null
        listener.onInitFinished(universalObject, null, error)
    }
}
