package app.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.screens2.AccountScreen
import app.ui.DispatchLambda
import app.util.AppUtils
import app.util.showIndexingScreen
import counselling.CounsellingViewModel

/*
 * CounsellingNavGraph's destinations whose screens are still out of the build, under the names and
 * arguments the graph calls, handed on as ComposeRouteHandler (the same routes' compiled contents)
 * calls them.
 */

/** change_pass_screen: the change-password screen, the callback as its tracker (ComposeRouteHandler variant 3). */
@Composable
fun ChangePassScreen(navController: NavController, onItemClick: DispatchLambda) = AccountScreen(navController, onItemClick)

/** counselling_products_screen: the offer's products with the route's sfTitle, slug and queryParams (variant 6). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductScreen(navController: NavController, onItemClick: DispatchLambda, viewModel: CounsellingViewModel) =
    AppUtils.showIndexingScreen(navController, routeArgument("sfTitle") ?: "", routeArgument("slug") ?: "", routeArgument("queryParams"), onItemClick)
