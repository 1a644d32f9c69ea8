// Stand-in for androidx.core's WindowInsetsControllerCompat (androidx.core is an AAR, not served):
// the status-bar icon appearance, on the platform WindowInsetsController of the window.
package androidx.core.view

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

class WindowInsetsControllerCompat(private val window: Window, @Suppress("unused") private val view: View) {
    var isAppearanceLightStatusBars: Boolean
        get() = (window.insetsController?.systemBarsAppearance ?: 0) and LIGHT_STATUS_BARS != 0
        set(value) {
            window.insetsController?.setSystemBarsAppearance(if (value) LIGHT_STATUS_BARS else 0, LIGHT_STATUS_BARS)
        }

    private companion object {
        const val LIGHT_STATUS_BARS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    }
}
