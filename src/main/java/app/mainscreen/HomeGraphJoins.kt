package app.mainscreen

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.auth.ScreenLambda
import app.flow.adapt.FormState

/** HomeBottomSheetHost's home graph: app.auth.ScreenLambda kind 7 registers it (home, my_learning, jobs,
 * webinar-listing, refer_earn_screen, blog_see_all). Kind 7 hands its first slot to HomeScreen's homeNavController
 * and its second to the routes' navController (the root graph, which holds the detail routes). */
fun NavGraphBuilder.homeGraph(
    homeNavController: NavHostController,
    rootNavController: NavController,
    formValidationState: FormState?,
    viewModel: Any?,
    bottomSheetTrigger: () -> Unit,
    sheetStatus: Any?,
) {
    ScreenLambda(homeNavController, rootNavController, formValidationState, viewModel, bottomSheetTrigger, sheetStatus, 7).invoke(this)
}
