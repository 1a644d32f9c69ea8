package app.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.DispatchLambda
import app.util.AppUtils
import counselling.CounsellingViewModel

/**
 * counselling_products_screen under the name CounsellingNavGraph calls: the offer's products
 * (AppUtils.showIndexingScreen), with the route's sfTitle, slug and queryParams as
 * ComposeRouteHandler's variant 6 reads them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductScreen(navController: NavController, onItemClick: DispatchLambda, viewModel: CounsellingViewModel) =
    AppUtils.showIndexingScreen(navController, routeArgument("sfTitle") ?: "", routeArgument("slug") ?: "", routeArgument("queryParams"), onItemClick)
