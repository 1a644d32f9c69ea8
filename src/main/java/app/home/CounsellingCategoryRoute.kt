package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.ui.DispatchLambda
import app.ui4.OtpComposeScreens
import app.ui4.ScaffoldScreen

/**
 * counselling_category_screen (CounsellingNavGraph; tpro://counselling/list): the counselling
 * categories screen with the route's queryParams, called as ComposeRouteHandler variant 8 calls it.
 */
@Composable
fun CounsellingListScreen(navController: NavController, onItemClick: DispatchLambda) =
    OtpComposeScreens.ScaffoldScreen(8, onItemClick, currentComposer, routeArgument("queryParams").orEmpty(), navController)
