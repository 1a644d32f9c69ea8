// Stand-in for Branch's BranchUniversalReferralInitWrapper: turns the session data into the
// universal-object form. Only a clicked Branch link carries an object.
package referral

import app.branch.BranchError
import app.branch.BranchSessionListener
import app.branch.MetaExtra
import app.linking.UniversalObject
import org.json.JSONObject

class ReferralCallbackWrapper(private val listener: BranchSessionListener, private val kind: Int) : BranchSessionListener {
    override fun onSessionData(referringParams: JSONObject?, error: BranchError?) {
        val clicked = referringParams?.optBoolean("+clicked_branch_link", false) == true
        val universal = if (clicked) {
            UniversalObject(
                referringParams!!.optString("\$og_title", null),
                referringParams.optString("\$canonical_identifier", null),
                UniversalObject.Metadata(referringParams),
            )
        } else {
            null
        }
        val link = if (clicked) MetaExtra(referringParams!!.optString("~channel", "")) else null
        listener.onInitFinished(universal, link, error)
    }
}
