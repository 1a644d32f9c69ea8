/*
 * Stores every argument of the registration-failure screen, its texts and its back-button flag
 * included, so that each restart rebuilds the screen with exactly the values the earlier
 * composition used.
 */
package Db

import androidx.compose.runtime.Composer

import app.ui4.AuthHeaderScreen
import app.ui4.OtpComposeScreens
import v3.r_2

/** The registration-failure screen's restart block: composes AuthHeaderScreen again with the same arguments. */
class AuthHeaderScreenRestart(
    private val navController: r_2,
    private val title: String?,
    private val message: String?,
    private val details: String?,
    private val disclaimer: String?,
    private val landingUrl: String?,
    private val showBackButton: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The arguments go back in constructor order, and changed gets its lowest bit set before
        // Z.d_2.N.
        OtpComposeScreens.AuthHeaderScreen(
            navController, title, message, details, disclaimer, landingUrl, showBackButton, composer,
            Z.d_2.N(changed or 1),
        )
    }
}
