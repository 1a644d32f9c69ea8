package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.counselling.ui.CounsellingContent
import app.ui.DispatchLambda

/**
 * counselling_screen (CounsellingNavGraph; tpro://counselling/viewall): the counselling sessions
 * list with the route's queryParams, called as ComposeRouteHandler variant 9 calls it.
 */
@Composable
fun CounsellingScreen(navController: NavController, onItemClick: DispatchLambda) =
    CounsellingContent(8, onItemClick, currentComposer, routeArgument("queryParams"), navController)
