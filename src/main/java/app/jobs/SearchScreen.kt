package app.jobs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.DispatchLambda
import app.components.PrimaryButton
import app.ui.rememberLazyListState
import app.ui.theme.OverlayColor
import app.ui.theme.dimensions
import com.dorreren.usermanagement.R

/**
 * Shows a paged job list with pull-to-refresh and a filter chip row above it, driven by a
 * Hilt-provided CareerProViewModel. Three LaunchedEffects pass the view model its start-up,
 * search-text and force-search triggers, and a DisposableEffect ties UiEventLambda to the screen's
 * time in composition. Inside one Box the list column is drawn first, then the build-profile
 * overlay, then the refresh indicator, so later layers cover earlier ones. An error layer over the
 * list reads a message held in local state that is also handed to the list content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchScreen(
    navController: NavController,
    dispatch: DispatchLambda,
    searchString: String,
    forceSearch:Boolean,
    showTopBar: Boolean,
    onPageChange: () -> Unit
) {

    val context = LocalContext.current
    val careerProViewModel: CareerProViewModel = hiltViewModel()
    val uiState by careerProViewModel.uiState.collectAsState()
    // Starts as null and survives recomposition. The list content gets the holder itself rather
    // than its value, so it can change what the error layer shows.
    val errorMessageState = remember {
        mutableStateOf<String?>(null)
    }

    // Back presses are intercepted only while showTopBar is true. Otherwise they go on to the next
    // handler.
    BackHandler(enabled = showTopBar, onBack = onPageChange)

    // Keyed on Unit, so this runs once each time the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        JobInitLambda(careerProViewModel).invokeSuspend()
    }


    // Restarts whenever searchString changes. The running coroutine is cancelled before the new
    // one starts, so unfinished work for older text does not continue.
    LaunchedEffect(searchString) {
        SendEventLambda(careerProViewModel, searchString).invoke(this)
    }

    // Keyed on the flag's value, so this reruns only when forceSearch changes, for example from
    // false to true. Passing true again on a later recomposition does nothing.
    LaunchedEffect(forceSearch) {
        NotifyAction(careerProViewModel)(this)
    }


    // The lambda's result is the DisposableEffectResult whose cleanup runs when the screen leaves
    // composition.
    DisposableEffect(Unit) {
        UiEventLambda(careerProViewModel)(this)
    }

    val filter = uiState.filters
    val jobItems = careerProViewModel.jobs.collectAsLazyPagingItems()
    val listState = jobItems.rememberLazyListState()
    // refreshing mirrors isRefreshing from the view model. A pull only calls jobItems.refresh(),
    // which reloads the paged data from the start.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = careerProViewModel.uiState.collectAsState().value.isRefreshing,
        onRefresh = { jobItems.refresh() }
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .padding(start = dimensions.contentPadding)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = {},
                    modifier = Modifier
                        .size(dimensions.iconSize)
                        .semantics(properties = FilterIconSemantics()),
                    content = FilterIconContent
                )
                Spacer(modifier = Modifier.width(dimensions.iconSpacing))
                // Chips are built from filters in the latest uiState, so the row follows each
                // filter change.
                LazyRow(
                    modifier = Modifier,
                    contentPadding = PaddingValues(dimensions.chipRowPadding),
                    horizontalArrangement = Arrangement.spacedBy(dimensions.chipSpacing),
                    content = ChipRowContent(filter)
                )
            }
            Box {
                LazyColumn(
                    modifier = Modifier.semantics(properties = JobListSemantics()),
                    state = listState,
                    contentPadding = PaddingValues(dimensions.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(dimensions.contentPadding),
                    content = JobListContent(
                        jobItems,
                        navController,
                        dispatch,
                        careerProViewModel,
                        context,
                        errorMessageState
                    )
                )
                // The error layer fills the list Box and covers the list, but only after
                // onboarding has finished loading and a message has been set.
                if (!uiState.isOnboardingLoading && errorMessageState.value != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(s0.v_2(s0.v_2.e))
                    ) {
                        // Retry re-attempts the failed paging load rather than refreshing the
                        // whole list.
                        ErrorMessageText(
                            text = errorMessageState.value ?: "It seems there's a hiccup. " +
                                    "Reach out to our support team for assistance." +
                                    " Thanks for being patient!",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 120.dp),
                            onRetry = { jobItems.retry() }
                        )
                    }
                }
            }
        }

        // Prompt to build a profile while no skills and no preferred locations are saved
        val savedConfig = uiState.config
        // A null config hides the prompt, while isNullOrEmpty treats a null list like an empty
        // one. For example, skills = null with preferredLocations = [] shows it, and one saved
        // skill hides it.
        if (!uiState.isOnboardingLoading && savedConfig != null &&
            savedConfig.skills.isNullOrEmpty() && savedConfig.preferredLocations.isNullOrEmpty()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(OverlayColor),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_build_profile),
                    contentDescription = "Build Profile",
                    tint = s0.v_2(s0.v_2.i)
                )
                Spacer(modifier = Modifier.height(dimensions.iconSize))
                PrimaryButton(
                    stringResource(R.string.build_profile),
                    "btnBuildProfile",
                    Modifier
                        .fillMaxWidth()
                        .padding(dimensions.iconSize),
                    true,
                    onClick = {
                        NavigationAction(navController, 2)()
                    }
                )
            }
        }

        // Placed last in the Box so it draws above the list and both overlays, centred at the top.
        PullRefreshIndicator(
            refreshing = careerProViewModel.uiState.collectAsState().value.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
