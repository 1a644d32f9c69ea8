// Stand-in for Branch's Branch class under R8's name Vb.f_2 (Branch is not served): f(context) the
// shared instance, h() the latest referring params, which are empty, since there is no Branch
// service here (as stubs/branch/BranchInstance's sessions carry no referral).
package Vb

import android.content.Context
import org.json.JSONObject

class f_2 private constructor() {
    fun h(): JSONObject = JSONObject()

    companion object {
        private val shared = f_2()

        @JvmStatic
        fun f(context: Context): f_2 = shared
    }
}
