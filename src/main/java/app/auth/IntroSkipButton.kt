package app.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavController
import app.ui.NavigationHandler as NavigationCallback

/**
 * R8's merged animated content, by kind. Kind 2: the intro slides' Skip control (ScreenHelpers.MainScreen
 * shows it on pages 0 and 1): no file holds its body; in its plainest form a button tagged btnSkip that opens
 * login_screen the way PagerAdvanceLambda does.
 */
@Suppress("UNUSED_PARAMETER")
fun IntroSkipButton(navController: NavController, kind: Int): (Any?, androidx.compose.runtime.Composer, Int) -> Unit = qb.plain3(skip(navController))

private fun skip(navController: NavController): @Composable AnimatedVisibilityScope.() -> Unit = {
    TextButton(
        onClick = { navController.navigate(route = "login_screen", builder = NavigationCallback(navController, 22)) },
        modifier = Modifier.semantics { testTag = "btnSkip" },
    ) { Text("Skip") }
}
