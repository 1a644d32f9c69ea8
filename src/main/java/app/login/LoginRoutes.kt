package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.auth.showPermissionScreen
import app.screens.MainScreen
import app.screens.ScreenHelpers
import app.ui.DispatchLambda

// The auth graph's two screens under the names ScreenEventHandler (id 7) calls them by. The tree
// holds them under other names: the intro slides are ScreenHelpers.MainScreen (the three-page
// pager whose last page opens login_screen; ScreenComposable variant 0 renders it), and the
// email/phone entry is EmailPhoneEntry's showPermissionScreen (FormComposable variant 0 hands it
// the same snackbar dispatcher as its AuthHandler).

@Composable
fun IntroScreen(navController: NavHostController) = ScreenHelpers.MainScreen(navController, currentComposer, 0)

@Composable
fun LoginScreen(navController: NavHostController, showSnackBar: DispatchLambda) =
    showPermissionScreen(navController, showSnackBar)
