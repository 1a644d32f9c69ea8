// Stand-in for the Facebook SDK's per-activity layout observer (R8 name e7.e_2): g holds one per
// activity hash, d is the activity, f says whether the listener is attached; a() (the codeless
// event matching) does nothing here.
package e7

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class e_2(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField val d: WeakReference<Activity> = WeakReference(activity)
    @JvmField val f: AtomicBoolean = AtomicBoolean(false)

    fun a() {}

    override fun onGlobalLayout() = a()

    companion object {
        @JvmField val g: HashMap<Int, e_2> = HashMap()
    }
}
