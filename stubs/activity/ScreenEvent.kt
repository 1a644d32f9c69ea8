// Stand-in for androidx.activity's EdgeToEdge implementation for API 30 and later: the window no
// longer fits the system windows, and the cutout mode is "always".
package activity

import android.view.View
import android.view.Window
import android.view.WindowManager

open class ScreenEvent : ErrorHandlerLambda() {
    override fun applyStyle(
        statusBarStyle: ReferralRequest,
        navigationBarStyle: ReferralRequest,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        window.setDecorFitsSystemWindows(false)
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
    }

    override fun bindWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
