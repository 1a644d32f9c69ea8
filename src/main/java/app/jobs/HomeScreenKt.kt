/*
 * Builds the job home screen: it obtains the view model through Hilt, turns its shared paging flow
 * into lazy items and creates the list and pull-to-refresh states the content needs. A pull, or a
 * change of the current back stack entry, refreshes the paged data. Everything is handed to
 * HomeScreenContent inside a Scaffold whose top bar gets a separate boolean state.
 */
package app.jobs

import app.ui.DispatchLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun HomeScreen(navController: NavController, activityContext: DispatchLambda) {
    val context = LocalContext.current
    val careerProViewModel = hiltViewModel<CareerProViewModel2>()
    val jobsFlow = careerProViewModel.shared.collectAsLazyPagingItems()
    val listState = jobsFlow.rememberPagingLazyListState()
    // The refreshing flag is true while the paging refresh is Loading, and a pull calls refresh on
    // the same items, so a pull restarts loading from the first page.
    val pagerState = rememberPullRefreshState(
        refreshing = jobsFlow.loadState.refresh is LoadState.Loading,
        onRefresh = { jobsFlow.refresh() }
    )
    // The back stack flow starts as null, so the effect below runs at first composition and again
    // each time the entry changes, such as on returning from another screen, and it refreshes only
    // when the current entry read during composition is non-null.
    val backStackEntry = navController.currentBackStackEntryFlow.collectAsState(initial = null)
    val isLoading = remember { mutableStateOf(true) }
    val applyText = navController.currentBackStackEntry
    LaunchedEffect(backStackEntry.value) {
        if (applyText != null) {
            jobsFlow.refresh()
        }
    }
    // Starts as null, so the content shows no status overlay until a message is set on this state.
    val enquiryStore = remember { mutableStateOf<String?>(null) }

    // The arguments are positional: the pull state, list state, paged items and string state fill
    // the content's isLoading, pagerState, enquiryStore and applyText parameters, in that order.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .semantics { testTagsAsResourceId = true },
        topBar = { HomeTopBar(navController, isLoading) }
    ) { paddingValues ->
        HomeScreenContent(
            paddingValues,
            pagerState,
            listState,
            jobsFlow,
            enquiryStore,
            careerProViewModel,
            navController,
            activityContext,
            context
        )
    }
}
