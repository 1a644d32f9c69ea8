// Stand-in for com.facebook.FacebookSdk (R8 name R6.w_2): a = getApplicationContext, the process's application.
package R6

import android.content.Context

object w_2 {
    @JvmStatic
    fun a(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
