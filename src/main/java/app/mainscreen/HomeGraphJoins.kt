package app.mainscreen

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.auth.ScreenLambda
import app.ui.DispatchLambda

/** HomeBottomSheetHost's home graph: app.auth.ScreenLambda kind 7 registers it (home, my_learning, jobs,
 * webinar-listing, refer_earn_screen, blog_see_all). Its first slot is the tabs' own controller and its
 * second the outer one, as the home route hands them on to HomeScreen(homeNavController, navController). */
fun NavGraphBuilder.homeGraph(
    homeNavController: NavHostController,
    rootNavController: NavController,
    formValidationState: DispatchLambda?,
    viewModel: Any?,
    bottomSheetTrigger: () -> Unit,
    sheetStatus: Any?,
) {
    ScreenLambda(homeNavController, rootNavController, formValidationState, viewModel, bottomSheetTrigger, sheetStatus, 7).invoke(this)
}
