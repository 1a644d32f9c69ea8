/*
 * Shows the All Jobs tab: a paged list of job cards from JobsFilterViewModel with pull-to-refresh,
 * a row of filter chips, and a full-screen error overlay when the list's refresh fails. The screen
 * and its three bottom sheets each call hiltViewModel() in the same composition, so they share one
 * view model, whose state flags pick which sheet is composed. The sheets also share the screen's
 * SheetState, which the screen shows and hides. Search text, the oldest toggle and ids left in the
 * back stack entry's saved state reach the view model through handleIntent effects keyed on those
 * values.
 */
package app.jobs

import android.content.Context
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import app.ui.DispatchLambda
import common.ErrorView
import designsystem.appDimensions
import designsystem.appTypography
import kotlinx.coroutines.launch
import theme.AppFontFamily
import theme.ClearFilterColor
import theme.IconTextColor
import theme.SheetBackgroundColor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

import com.dorreren.usermanagement.R

// The All Jobs tab (the search tabs' page 0) and its three filter sheets; the names they call are
// written in AllJobsScreenCalls.kt.

/* ------------------------------------------------------------------ */
/* SCREEN (All Jobs) */
/* ------------------------------------------------------------------ */

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun AllJobsScreen(
    navController: NavController,
    dispatcher: DispatchLambda,
    searchString: String,
    oldest: Boolean,
    topRated: Boolean,
    pageToLoad: Int,
    onPageChange: () -> Unit
) {
    val context = LocalContext.current
    // hiltViewModel() resolves against the current ViewModelStoreOwner, so the sheets below get
    // this same instance because they call it from this composition, and they see the same state.
    val vm: JobsFilterViewModel = hiltViewModel()

    // UI-only state
    val skipPartiallyExpanded by rememberSaveable { mutableStateOf(true) }
    // The delegate is read-only here, so skipPartiallyExpanded stays true and the sheet has no
    // half-open stop: show() opens it fully and hide() closes it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)

    // This reports every change in the sheet's visibility, starting with false on the first
    // composition, so the view model hears both a swipe-down and a hide() from code.
    LaunchedEffect(sheetState.isVisible) {
        vm.onSheetVisibilityChanged(sheetState.isVisible)
    }

    // This runs on the first composition and on every pageToLoad change, so moving to another page
    // closes any open sheet; on the first run the sheet is already hidden.
    LaunchedEffect(pageToLoad) {
        sheetState.hide()
    }

    // Click handlers can't suspend, so show() and hide() are launched in this scope, which is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // This is a snapshot of the state at this composition; each effect below passes the value it
    // held when that effect's key last changed.
    val state = vm.state.collectAsState().value
    var errorMessage by remember { mutableStateOf<String?>(null) }


    /* ---------------------- CITY SELECTION ---------------------- */

    val cityIds =
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.get<String>("city_ids")


    /* ---------------------- INTENTS ---------------------- */

    LaunchedEffect(searchString) {
        // This runs with the initial text on the first composition and again on every change; a
        // new change cancels the previous call if it is still suspended.
        vm.handleIntent(searchString, state)
    }

    // The oldest toggle follows the same pattern through handleIntent's Boolean overload.
    LaunchedEffect(oldest) {
        vm.handleIntent(oldest, state)
    }

    // Only true opens the sheet. Setting topRated back to false does not close it; back, a page
    // change or a dismiss does that.
    LaunchedEffect(topRated) {
        if (topRated) {
            scope.launch { sheetState.show() }
        }
    }

    // cityIds is read from the saved state during composition, not observed, so a value written
    // there causes handleIntent to run only once this screen recomposes and reads a different
    // value. The view model receives navController, not the ids.
    LaunchedEffect(cityIds) {
        vm.handleIntent(navController)
    }

    // refresh(), retry() and the load states used below all act on this LazyPagingItems collected
    // from vm.jobs.
    val lazyItems = vm.jobs.collectAsLazyPagingItems()
    val listState = lazyItems.rememberPagingLazyListState()
    // The pull shows as refreshing while the paging refresh is Loading, and a pull calls
    // lazyItems.refresh(), which starts a new paging load.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = lazyItems.loadState.refresh is LoadState.Loading,
        onRefresh = { lazyItems.refresh() }
    )


    /* ---------------------- UI ---------------------- */

    val filters = state.filters

    // Back is caught only while the sheet is visible or topRated is set; it then hides the sheet
    // and calls onPageChange. Otherwise it goes to the normal back handling.
    BackHandler(enabled = sheetState.isVisible || topRated) {
        scope.launch { sheetState.hide() }
        onPageChange()
    }

    /* ========== FUNCTIONAL AREA FILTER ========== */

    if (vm.state.collectAsState().value.isFunctionalAreaFilterClicked) {
        // At most one sheet is composed. If several flags are set, the functional area flag comes
        // first, then the experience flag, then the duration flag. All three sheets use
        // sheetState, so the show() calls here open whichever sheet is composed.
        FunctionalAreaSheet(
            navController = navController,
            dispatcher = dispatcher,
            sheetState = sheetState
        )
    } else if (vm.state.collectAsState().value.isExperienceFilterClicked) {
        // Going by the names as they stand, the experience flag composes SortSheet and the
        // duration flag below composes FilterSheet.
        SortSheet(
            dispatcher = dispatcher,
            sheetState = sheetState
        )
    } else if (vm.state.collectAsState().value.isDurationFilterClicked) {
        FilterSheet(
            dispatcher = dispatcher,
            sheetState = sheetState
        )

    }

    // pullRefresh wraps the whole tab, so a pull anywhere starts a refresh; the indicator is drawn
    // last and sits above both the list and the error overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(start = appDimensions().spacingMedium)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // While filters are applied, the filter icon is replaced by a clear-filters link
                // that calls vm.clearFilters().
                if (vm.state.collectAsState().value.isFilterApplied) {
                    ClickableText(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = ClearFilterColor)) {
                                append(stringResource(R.string.jobs_clear_filters))
                            }
                        },
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Center
                        ),
                        onClick = { vm.clearFilters() }
                    )
                } else {
                    IconButton(
                        modifier = Modifier
                            .size(appDimensions().buttonSize)
                            .semantics(mergeDescendants = false) { role = Role.Button },
                        onClick = {}
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_filter),
                            contentDescription = null
                        )
                    }
                }

                Spacer(modifier = Modifier.width(appDimensions().spacingTiny))

                LazyRow(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(appDimensions().itemSpacing),
                    contentPadding = PaddingValues(appDimensions().spacingSmall)
                ) {
                    // A chip tap first hands the filter to the view model, then opens the shared
                    // sheet and calls onPageChange; which sheet opens depends on the view model's
                    // flags.
                    items(filters) { filter ->
                        JobFilterChip(
                            filter = filter,
                            onClick = {
                                vm.handleIntent(filter, navController)
                                scope.launch { sheetState.show() }
                                onPageChange()
                            }
                        )
                    }
                }
            }

            /* ---------------- STATUS ---------------- */

            Box(modifier = Modifier) {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(appDimensions().spacingMedium),
                    contentPadding = PaddingValues(appDimensions().spacingMedium),
                    modifier = Modifier.semantics(mergeDescendants = false) { isTraversalGroup = true },
                    state = listState
                ) {
                    // itemCount includes placeholders. Indexing returns null for an item not yet
                    // loaded and asks the pager to load its page; a null item renders nothing.
                    items(lazyItems.itemCount) { index ->
                        lazyItems[index]?.let { jobItem ->
                            JobDetailScreen(
                                navController = navController,
                                jobItem = jobItem,
                                dispatcher = dispatcher,
                                onContentLoaded = { vm.onJobContentLoaded(context, it) }
                            )
                        }
                    }
                    // This trailing item only hosts the effect below. A lazy item is composed only
                    // while it is laid out, so the effect runs only then; after a failed first
                    // load the list is empty and this is its only item.
                    item {
                        LaunchedEffect(lazyItems.loadState.refresh) {
                            val refreshState = lazyItems.loadState.refresh
                            // Any refresh state other than Error clears the message, which removes
                            // the overlay below. An error with no localized message sets it to an
                            // empty string.
                            errorMessage = (refreshState as? LoadState.Error)?.let { it.error.localizedMessage ?: "" }
                        }
                    }
                }

                // While a message is set, the overlay covers the whole list in white. retry()
                // repeats the failed loads, and the next refresh state that is not an Error clears
                // the message.
                if (errorMessage != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White)
                    ) {
                        // An empty message, which comes from an error with no localized message,
                        // falls back to the fixed text.
                        ErrorView(
                            message = errorMessage?.takeIf { it.isNotEmpty() }
                                ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 120.dp),
                            onRetry = { lazyItems.retry() }
                        )
                    }
                }
            }
        }

        // The spinner follows the view model's isRefreshing flag, while pullRefreshState above
        // follows the paging refresh state.
        PullRefreshIndicator(
            refreshing = vm.state.collectAsState().value.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/* ------------------------------------------------------------------ */
/* FILTER SHEET */
/* ------------------------------------------------------------------ */


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterSheet(
    dispatcher: DispatchLambda,
    sheetState: SheetState
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // This is the same view model instance as AllJobsScreen's, so the selections shown here are
    // the ones the screen's flags and chips act on.
    val vm: JobsFilterViewModel = hiltViewModel()
    val selectedFilters = vm.state.collectAsState().value.experienceFilters

    // A swipe down or a tap on the scrim calls closeDurationFilter; the sheet stays in composition
    // until AllJobsScreen stops composing it.
    ModalBottomSheet(
        onDismissRequest = { vm.closeDurationFilter() },
        modifier = Modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        containerColor = SheetBackgroundColor,
        scrimColor = Color.Black.copy(alpha = 0.85f)
    ) {
        /* ---------------- CONTENT LIST ---------------- */
        FilterSheetContent(
            vm = vm,
            filters = selectedFilters,
            context = context,
            scope = scope,
            dispatcher = dispatcher,
            sheetState = sheetState
        )
    }
}

/* ------------------------------------------------------------------ */
/* SORT SHEET */
/* ------------------------------------------------------------------ */


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortSheet(
    dispatcher: DispatchLambda,
    sheetState: SheetState
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val vm: JobsFilterViewModel = hiltViewModel()
    val sortFilter = vm.state.collectAsState().value.sortFilter

    // Dismissing calls closeExperienceFilter; AllJobsScreen composes this sheet from
    // isExperienceFilterClicked.
    ModalBottomSheet(
        onDismissRequest = { vm.closeExperienceFilter() },
        modifier = Modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        containerColor = SheetBackgroundColor,
        scrimColor = Color.Black.copy(alpha = 0.85f)
    ) {
        SortSheetContent(
            sortFilter = sortFilter,
            vm = vm,
            context = context,
            scope = scope,
            dispatcher = dispatcher,
            sheetState = sheetState
        )
    }
}


/* ------------------------------------------------------------------ */
/* FUNCTIONAL AREA SHEET */
/* ------------------------------------------------------------------ */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FunctionalAreaSheet(
    navController: NavController,
    dispatcher: DispatchLambda,
    sheetState: SheetState
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val vm: JobsFilterViewModel = hiltViewModel()
    // state and functionalAreas come from the same current value of the flow; the effect below
    // hands both to the view model.
    val state = vm.state.collectAsState().value
    val functionalAreas = vm.state.collectAsState().value.functionalAreas

    /* ---------------- SELECTED IDS FROM PREVIOUS SCREEN ---------------- */

    val selectedIds =
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.get<String>("functional_area_ids")

    // This reruns whenever functional_area_ids in the saved state reads differently between
    // compositions, and it passes the areas and state as they are at that point.
    LaunchedEffect(selectedIds) {
        vm.handleIntent(navController, functionalAreas, state)
    }

    // The filter applies once the sheet has hidden (JobNavigateLambda), as the sheet leaves the screen: Apply and a swipe
    // hide it; opening the picker from the search row leaves it visible, and applies nothing.
    // The search row opens the picker: the sheet closes as it opens (a sheet left up over a screen that leaves breaks the
    // desktop scene's layers); the chip opens it again over the picked areas.
    DisposableEffect(navController) {
        // Any destination whose route starts with all_functional_areas, including one with
        // arguments appended, closes the filter as the picker opens; other destinations leave the
        // filter alone.
        val closeOnPicker = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.route?.startsWith("all_functional_areas") == true) vm.closeFunctionalAreaFilter()
        }
        // The listener is registered only for the sheet's lifetime. Removing it on dispose keeps a
        // disposed sheet from closing the filter on later navigation.
        navController.addOnDestinationChangedListener(closeOnPicker)
        // onDispose also runs if navController changes, so the listener is registered again and
        // JobNavigateLambda runs in that case too.
        onDispose {
            navController.removeOnDestinationChangedListener(closeOnPicker)
            // The sheet's own coroutine scopes are cancelled as it leaves composition, so the
            // launch uses viewModelScope, which lives as long as the view model.
            vm.viewModelScope.launch { JobNavigateLambda(sheetState, vm).invokeSuspend() }
        }
    }

    // Dismissing calls closeFunctionalAreaFilter, the same call the listener above makes when the
    // picker opens.
    ModalBottomSheet(
        onDismissRequest = { vm.closeFunctionalAreaFilter() },
        modifier = Modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        containerColor = SheetBackgroundColor,
        scrimColor = Color.Black.copy(alpha = 0.85f)
    ) {
        // The first commit's sheet: the areas as chips (the picked ones, functionalAreaItems), its search row opens the picker,
        // Apply (NetworkCheckAction kind 1) hides the sheet and ErrorHandler then clears the flag that composed it.
        ApplyBottomSheetContent(vm, navController, state.functionalAreaItems, context, scope, dispatcher, sheetState)
            .invoke(this, currentComposer, 0)
    }
}

