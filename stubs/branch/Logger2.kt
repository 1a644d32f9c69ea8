// Stand-in for Branch's BranchLogger.
package branch

import android.util.Log

object Logger2 {
    @JvmStatic
    fun log(message: String) {
        Log.v("BranchSDK", message)
    }
}
