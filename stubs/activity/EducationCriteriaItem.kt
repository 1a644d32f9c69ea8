// Stand-in for androidx.activity's EdgeToEdge implementation (base level): lays the window out
// behind the system bars and colours the bars from their styles.
package activity

import android.view.View
import android.view.Window

open class EducationCriteriaItem {
    open fun applyStyle(
        statusBarStyle: ReferralRequest,
        navigationBarStyle: ReferralRequest,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        @Suppress("DEPRECATION")
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        @Suppress("DEPRECATION")
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)
    }

    open fun bindWindow(window: Window) {
    }
}
