/*
 * Draws an icon button that pops the navigation back stack once on each tap.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController

/** A top bar's back arrow (AppUtils.FormTopBar's navigation icon): goes back one screen. */
@Composable
fun BackIconButton(navController: NavController) {
    // UI tests find the button by the btnBack tag, and the Boolean result of popBackStack is
    // ignored.
    IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
        // A null contentDescription gives the icon no accessibility label of its own.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
