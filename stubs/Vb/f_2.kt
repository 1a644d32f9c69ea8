// Stand-in for Branch's Branch class under R8's name Vb.f_2 (Branch is not served): f(context) the
// shared instance, h() the latest referring params, which are empty, since there is no Branch
// service here (as stubs/branch/BranchInstance's sessions carry no referral); b its preferences
// (kept in memory), u the identity the app last gave it.
package Vb

import android.content.Context
import org.json.JSONObject

class f_2 private constructor() {
    fun h(): JSONObject = JSONObject()

    /** Branch's PrefHelper as the start reads it: F = getString, M = setString (kept in memory). */
    class Prefs {
        private val values = HashMap<String, String>()
        fun F(key: String): String? = values[key]
        fun M(key: String, value: String) { values[key] = value }
    }

    @JvmField val b = Prefs()

    companion object {
        private val shared = f_2()

        /** The identity the start last handed to Branch. */
        @JvmField var u: String? = null

        @JvmStatic
        fun f(context: Context): f_2 = shared
    }
}
