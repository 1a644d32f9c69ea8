// Stand-in for androidx.core.app.ActivityCompat (androidx.core is not served): the members the app
// calls, handing on to the Activity's own.
package androidx.core.app

import android.app.Activity

object ActivityCompat {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        activity.requestPermissions(permissions, requestCode)
    }
}
