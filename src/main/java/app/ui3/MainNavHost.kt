package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.NavHostLambda

/**
 * The start's navigation host, as MainContent calls it: a NavHost on the activity's controller
 * whose graph NavHostLambda (kind 0) builds. A signed-in user starts in the "home" graph, anyone
 * else in the "auth" graph; [showMainScreen] is NavHostLambda's flag (the auth graph then opens on
 * login_screen instead of intro_screen). [showSnackBar] is handed on to the screens.
 */
fun UiUtils.Companion.mainNavHost(
    signedIn: Boolean,
    showMainScreen: Boolean,
    navController: NavHostController?,
    showSnackBar: Any?,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val controller = requireNotNull(navController) { "MainContent sets the nav controller first" }
    val content: @Composable () -> Unit = {
        NavHost(controller, startDestination = if (signedIn) "home" else "auth") {
            NavHostLambda(controller, showMainScreen, showSnackBar, 0).invoke(this)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
