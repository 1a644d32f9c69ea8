package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import app.ui.DispatchLambda

/** Adds the home feed's sections to the list: DispatchLambda's home-list branch run on this scope. */
internal fun LazyListScope.homeSections(
    uiState: HomeScreenUiState,
    viewModel: DashboardViewModel,
    homeNavController: NavController,
    navController: NavController,
    dispatch: DispatchLambda
) {
    DispatchLambda(uiState, viewModel, homeNavController, navController, dispatch).invoke(this)
}
