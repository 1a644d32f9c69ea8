// Stand-in for Branch's BranchReferralInitListener.
package app.branch

import org.json.JSONObject

interface BranchSessionListener {
    fun onSessionData(referringParams: JSONObject?, error: BranchError?)
}
