/*
 * Recomposes the code screen: each invoke calls OtpComposeScreens.OtpVerificationScreen again with
 * the ten values captured at construction and the composer it is given.
 */
package app.auth

import app.ui.DispatchLambda
import androidx.compose.runtime.Composer
import app.ui4.OtpComposeScreens
import app.ui4.OtpVerificationScreen
import v3.r_2

/** The code screen's restart block: composes OtpVerificationScreen again with the same arguments. */
class OtpVerificationScreenRestart(
    private val flow: String, private val navController: r_2, private val productSlug: String,
    private val ownerId: String, private val activityType: String, private val email: String,
    private val token: String, private val contactDisplay: String, private val name: String,
    private val eventHandler: DispatchLambda, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored changed flags go through Z.d_2.N with the lowest bit set; the Int passed to
        // invoke is not used.
        OtpComposeScreens.OtpVerificationScreen(
            flow, navController, productSlug, ownerId, activityType, email, token, contactDisplay, name,
            eventHandler, composer, Z.d_2.N(changed or 1),
        )
    }
}
