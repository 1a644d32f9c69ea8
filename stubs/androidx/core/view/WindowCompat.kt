// Stand-in for androidx.core's WindowCompat (androidx.core is an AAR, not served): the two calls the
// screens make, on the platform Window.
package androidx.core.view

import android.view.View
import android.view.Window

object WindowCompat {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    @JvmStatic
    fun getInsetsController(window: Window, view: View): WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, view)
}
