package Ab

import androidx.compose.runtime.Composer
import app.ui4.OtpComposeScreens
import app.ui4.ResendTimer

/**
 * R8's merged restart block (a composable called again with the same arguments), by kind. Kind 11: the code
 * screen's ResendTimer (flow, request type, dispatcher). (Kind 25, ScreenHelpers.DisplayStatsPager's, waits
 * with that pager in ScreenHelpersRest.kt.)
 */
class J_2(
    private val first: Any?, private val second: Any?, private val third: Any?,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            11 -> OtpComposeScreens.ResendTimer(first as String, second as String, third as app.ui.DispatchLambda, composer, Z.d_2.N(changed or 1))
        }
    }
}
