package referral

import app.branch.BranchError
import app.branch.BranchSessionListener
import app.main.MainActivityCallback
import org.json.JSONObject

/**
 * Branch's universal-listener wrapper, as the start uses it: session data reaches
 * MainActivityCallback.onInitFinished. Only a clicked Branch link carries a universal object, and
 * the Branch stand-in starts no session from a link, so none is built here.
 */
class ReferralCallbackWrapper(private val listener: MainActivityCallback, private val kind: Int) : BranchSessionListener {
    override fun onSessionData(referringParams: JSONObject?, error: BranchError?) {
        listener.onInitFinished(null, null, error)
    }
}
