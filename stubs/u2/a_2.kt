// Stand-in for media3's Log (R8 name u2.a_2): n = w (warning).
package u2

import android.util.Log

object a_2 {
    @JvmStatic
    fun n(tag: String, message: String) {
        Log.w(tag, message)
    }
}
