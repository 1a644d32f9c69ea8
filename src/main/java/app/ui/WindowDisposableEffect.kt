/*
 * Serves as the effect block for a Compose DisposableEffect. On entry it configures the window,
 * then returns a WindowFlagsDisposable whose dispose runs when the effect leaves composition.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.counselling.ui.WindowUtils

class WindowDisposableEffect(private val window: Window, private val context: Context, private val view: View, private val type:Int): (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        WindowUtils.configureWindow(window, false)
        return WindowFlagsDisposable(
            window,
            context,
            view,
            when(type) {
                // Types 0 and 1 pass through unchanged; any other value, such as 2, becomes 3.
                0 -> 0
                1 -> 1
                else -> 3
            }
        )
    }
}
