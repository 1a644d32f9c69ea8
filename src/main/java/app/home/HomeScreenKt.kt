/*
 * Composes the home screen from a Hilt-provided DashboardViewModel. Its uiState feeds a lazy
 * column of sections and a pull-to-refresh indicator, and pulling calls refresh on the view model.
 * ScopedContent wrappers and two one-shot launched effects give the view model its starting state
 * and the outer NavController. LoadingShimmer supplies a single shimmering placeholder block.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.delegate.ScopedContent
import app.theme.dimens
import app.theme.ColorPalette
import app.ui.DispatchLambda
import com.valentinilk.shimmer.shimmer

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun HomeScreen(
    homeNavController: NavController,
    navController: NavController,
    dispatch: DispatchLambda
) {
    val viewModel: DashboardViewModel = hiltViewModel()

    val uiState = viewModel.uiState.collectAsState().value
    // The refresh state reads isRefreshing on every recomposition, so the indicator follows the
    // view model's flag rather than the gesture alone.
    val pullRefreshState = rememberPullRefreshState(viewModel.uiState.collectAsState().value.isRefreshing, { viewModel.refresh() })

    ScopedContent(null) { viewModel.onScreenResumed() }
    // Left (paused): the wishlist changes stored meanwhile are synced (LambdaDispatcher kind 11, ResetEvent).
    ui.ScopedContent(null, app.ui.ScreenEventLambda(viewModel, 11))

    // Keyed on Unit, each effect runs once when the screen enters composition and is not restarted
    // on recomposition, so onLaunched sees only the uiState from that first pass.
    LaunchedEffect(Unit) { viewModel.onLaunched(uiState) }
    LaunchedEffect(Unit) { viewModel.handleNavigation(navController) }

    Box(
        modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState).semantics { testTagsAsResourceId = true }
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(dimens().extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = PaddingValues(top = dimens().medium, bottom = dimens().extraSmall)
        ) {
            // Sections receive both NavControllers and dispatch, while the launched navigation
            // handler above uses only navController.
            homeSections(uiState, viewModel, homeNavController, navController, dispatch)
        }
        // Because it is drawn after the list inside the Box, the indicator sits above the content
        // at the top center.
        PullRefreshIndicator(
            viewModel.uiState.collectAsState().value.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }

}


@Composable
fun LoadingShimmer() {
    Column(
        modifier = Modifier
            .shimmer()
            .padding(dimens().medium)
    ) {

        // RoundedCornerShape(4) is a percentage, so the corners round by 4% of the block's shorter
        // side, which here is the 100dp height.
        Box(
            Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(RoundedCornerShape(4))
                .background(ColorPalette.colorSurfaceVariant)
        )
    }
}
