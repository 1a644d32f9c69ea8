@file:JvmName("AppHelpersContent")

package app.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.payment.ToolbarIconContent

/*
 * AppHelpers.Content, found nowhere, written from its one caller: ComposeLambda's fallback kind (22),
 * which the payment details screen (AppHelpers.NavigationScreen) gives its Scaffold as the top bar
 * with the navController. Drawn like ComposeLambda's other top bars (white, shadow 6.dp, black
 * content) with the payment part's own Back icon (app.payment.ToolbarIconContent slot 9, which
 * nothing else draws); the back button pops the back stack. No caller gives a title, so the bar
 * has none.
 */

/** The payment details top bar in the compiled form its caller calls (composer and changed last). */
@Suppress("UNCHECKED_CAST")
fun AppHelpers.Companion.Content(navController: NavHostController, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { PaymentDetailsTopBar(navController) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PaymentDetailsTopBar(navController: NavHostController) {
    TopAppBar(
        title = {},
        modifier = Modifier.shadow(6.dp),
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
                (ToolbarIconContent.SLOT_9 as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            scrolledContainerColor = Color.White,
            navigationIconContentColor = Color.Black,
            titleContentColor = Color.Black,
        ),
    )
}
