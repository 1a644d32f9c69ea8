// Stand-in for androidx.core's SplashScreen implementation: install() puts the splash up and the
// keep-on-screen condition holds it there while the condition is true. No splash window is drawn
// here; the condition is kept for whoever asks.
package splashscreen

import android.app.Activity
import app.branch.PermissionStatusChecker

open class ChainLinker(@JvmField val activity: Activity) {
    @JvmField
    var condition: PermissionStatusChecker = PermissionStatusChecker { false }

    open fun install() {
    }

    open fun setCallback(condition: PermissionStatusChecker) {
        this.condition = condition
    }

    /** Whether the splash screen is still held on screen. */
    fun isKeptOnScreen(): Boolean = condition.needsPermissions()
}
