package Ab

import androidx.compose.runtime.Composer
import app.ui4.OtpComposeScreens
import app.ui4.ResendTimer

/** The resend timer's restart block (kind 11): composes ResendTimer again with the same arguments. */
class J_2(
    private val flow: String, private val otpRequestType: String, private val eventHandler: Q0_2,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        OtpComposeScreens.ResendTimer(flow, otpRequestType, eventHandler, composer, Z.d_2.N(changed or 1))
    }
}
