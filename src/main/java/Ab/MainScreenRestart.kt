package Ab

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.screens.MainScreen
import app.screens.ScreenHelpers

/**
 * R8's merged restart block (a composable called again with the same arguments), by kind. Kind 11: the intro
 * slides, ScreenHelpers.MainScreen(navController).
 */
class MainScreenRestart(private val navController: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ScreenHelpers.MainScreen(navController as NavHostController, composer, Z.d_2.N(changed or 1))
    }
}
