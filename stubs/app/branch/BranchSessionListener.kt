// Stand-in for Branch's BranchReferralInitListener and BranchUniversalReferralInitListener (one
// listener, as the start's callback implements both).
package app.branch

import app.linking.UniversalObject
import org.json.JSONObject

interface BranchSessionListener {
    fun onSessionData(referringParams: JSONObject?, error: BranchError?)

    fun onInitFinished(referringParams: UniversalObject?, linkProperties: MetaExtra?, error: BranchError?) {
    }
}
