package app.jobs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.login.IntroScreen
import app.login.LoginScreen
import app.ui.DispatchLambda

/**
 * ScreenEventHandler's kind 7 (the signed-out graph's intro_screen and login_screen destinations),
 * moved here from ScreenEventHandler.kt, every line kept, until the screens and DispatchLambda (the
 * start's cycle) compile; its `7 ->` branch then calls this again.
 */
internal fun ScreenEventHandler.signedOutGraph(input: Any?) {
                val builder = input as NavGraphBuilder
                val navController = innerLookup as NavHostController
                builder.composable("intro_screen") { IntroScreen(navController) }
                val showSnackBar = callback as DispatchLambda
                builder.composable("login_screen") { LoginScreen(navController, showSnackBar) }
}
