// Stand-in for the Facebook SDK's view-hierarchy helper (R8 name a7.d_2): b = the activity's root view.
package a7

import android.app.Activity
import android.view.View

object d_2 {
    @JvmStatic
    fun b(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
