/*
 * Keeps the form's two arguments and the caller's changed value so that each call can run
 * ScreenHelpers.PasswordChangeForm again with the composer it is given; invoke's own Int is
 * ignored.
 */
package Ab

import androidx.compose.runtime.Composer
import app.screens.PasswordChangeForm
import app.screens.ScreenHelpers
import v3.r_2

/** The reset-password form's restart block (kind 5): composes ScreenHelpers.PasswordChangeForm again. */
class PasswordChangeFormRestart(private val navController: r_2, private val commonPreference: app.ui.DispatchLambda, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored changed value gets its lowest bit set by or 1 before it goes to Z.d_2.N.
        ScreenHelpers.PasswordChangeForm(navController, commonPreference, composer, Z.d_2.N(changed or 1))
    }
}
