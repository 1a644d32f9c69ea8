/*
 * Holds every argument of one account screen composition as constructor properties and passes them
 * back in the same order each time Compose invokes it.
 */
package app.auth

import app.ui.DispatchLambda
import androidx.compose.runtime.Composer
import app.screens.AccountScreen
import app.screens.ScreenHelpers
import v3.r_2

/** The reset-password screen's restart block: composes ScreenHelpers.AccountScreen again with the same arguments. */
class AccountScreenRestart(
    private val navController: r_2, private val accountID: String?, private val userID: String?,
    private val appVersion: String?, private val selectedLanguage: String?, private val headerParams: String?,
    private val footerParams: String?, private val commonPreference: DispatchLambda, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the runtime passes is ignored; the mask comes from the stored changed value.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit of the stored mask is set before it goes through Z.d_2.N, so 0 becomes 1
        // and 6 becomes 7.
        ScreenHelpers.AccountScreen(
            navController, accountID, userID, appVersion, selectedLanguage, headerParams, footerParams,
            commonPreference, composer, Z.d_2.N(changed or 1),
        )
    }
}
