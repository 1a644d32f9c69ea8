package app.jobs

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.PagingData
import app.coursedetail2.ActionDispatcher
import app.filters.FilterNavigationAction
import app.ui.DispatchLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.JobsFilterItem
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// What AllJobsScreen and its sheets (AllJobsScreen.kt) call on JobsFilterViewModel and its state,
// over the view model's own intents and the R8 actions that carry the same steps.

/** The tab's paged jobs: the view model's query flow (FilterQueryBuilder emits the pages). */
@Suppress("UNCHECKED_CAST")
val JobsFilterViewModel.jobs: Flow<PagingData<LearnerJobResponse.Item>>
    get() = stateFlow as Flow<PagingData<LearnerJobResponse.Item>>

/** Any filter chip selected (the chips' row then offers "clear"). */
val AllJobsUIState.isFilterApplied: Boolean get() = filters.any { it.isSelected.value }

val AllJobsUIState.isRefreshing: Boolean get() = isLoading

/** The functional-area sheet's Apply enabled: the first commit's state named the flag so; the view model sets it as isFunctionalAreaSelected (an area picked). */
val AllJobsUIState.isFunctionalAreaButtonEnabled: Boolean get() = isFunctionalAreaSelected

/** The experience sheet's slider position. */
val AllJobsUIState.sortFilter: MutableFloatState get() = sliderPosition

/** The loaded functional areas: the picker's chosen ids are marked on these (FunctionalAreaSync), and the query reads their selection. */
val AllJobsUIState.functionalAreas: List<FunctionalAreaResponse.Item> get() = filteredFunctionalAreaItems

/** A new search text from the search tabs (ValidateTitleAction). */
suspend fun JobsFilterViewModel.handleIntent(searchString: String, state: AllJobsUIState) =
    coroutineScope { ValidateTitleAction(state, searchString, this@handleIntent)(this) }

/** The search tabs' search-done flag (FlagChangeAction). */
suspend fun JobsFilterViewModel.handleIntent(forceSearch: Boolean, state: AllJobsUIState) =
    coroutineScope { FlagChangeAction(state, forceSearch, this@handleIntent)(this) }

/** The cities the location picker left on the back stack entry (SavedCityIdsLoader). */
suspend fun JobsFilterViewModel.handleIntent(navController: NavController) =
    SavedCityIdsLoader(navController, this).load()

/** The functional areas the picker left on the back stack entry (FunctionalAreaSync). */
suspend fun JobsFilterViewModel.handleIntent(navController: NavController, functionalAreas: List<FunctionalAreaResponse.Item>, state: AllJobsUIState) =
    coroutineScope { FunctionalAreaSync(navController, functionalAreas, state, this@handleIntent) }

/**
 * A filter chip's tap, by the chip's id as JobsFilterClickHandler reads it: 1 functional area,
 * 2 experience, 3 location (the city picker, with the chosen ids), 4 duration; other ids do nothing.
 */
fun JobsFilterViewModel.handleIntent(filter: JobsFilterItem, navController: NavController) {
    when (filter.id) {
        1 -> handleIntent(FunctionalAreaFilterClicked.INSTANCE)
        2 -> handleIntent(ExperienceFilterClicked.INSTANCE)
        3 -> {
            handleIntent(LocationFilterClicked.INSTANCE)
            navController.navigate("job_location?city_ids=${state.value.commaSeparatedCityIds}&is_build_profile=false")
        }
        4 -> handleIntent(DurationFilterClicked.INSTANCE)
    }
}

/** The "clear" link: every filter reset, then the jobs queried again (FilterResultCallback kind 1). */
fun JobsFilterViewModel.clearFilters() {
    FilterResultCallback(this, 1).invoke(0)
}

/**
 * A job card's action: the job saved or unsaved (JobSaveToggleAction); the heart flips at once and flips back when
 * the backend refuses (SelectionToggleHandler), as the first commit's card does.
 */
fun JobsFilterViewModel.onJobContentLoaded(context: Context, item: LearnerJobResponse.Item) =
    toggleWishlist(item, SelectionToggleHandler(item, {}, context))

/** The save toggle as the first commit's list sends it: the event carries the selection before the flip; [onResult] hears the backend. */
fun JobsFilterViewModel.toggleWishlist(item: LearnerJobResponse.Item, onResult: (Boolean) -> Unit) {
    handleIntent(WishlistClicked2(item, item.isSelected.value, onResult))
    item.isSelected.value = !item.isSelected.value
}

/** A sheet gone (swiped, scrim or hidden): the flag that composed it is cleared. */
fun JobsFilterViewModel.onSheetVisibilityChanged(visible: Boolean) {
    if (!visible) {
        closeFunctionalAreaFilter()
        closeExperienceFilter()
        closeDurationFilter()
    }
}

fun JobsFilterViewModel.closeDurationFilter() = handleIntent(UpdateDurationFilterClickedStatus(18))

fun JobsFilterViewModel.closeExperienceFilter() = handleIntent(UpdateExperienceFilterClickedStatus(18))

fun JobsFilterViewModel.closeFunctionalAreaFilter() = handleIntent(UpdateFunctionalAreaFilterClickedStatus(18))

/** One filter chip of the tab's row: its name, filled while selected. */
@Composable
fun JobFilterChip(filter: JobsFilterItem, onClick: () -> Unit) {
    Text(
        text = filter.name ?: "",
        color = if (filter.isSelected.value) Color.White else Color.Black,
        modifier = Modifier
            .background(if (filter.isSelected.value) Color.DarkGray else Color.LightGray, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .testTag("job_filter_${filter.id}")
    )
}

/** A sheet's closing row: clear this filter, or apply the filters and hide the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SheetButtons(vm: JobsFilterViewModel, scope: CoroutineScope, sheetState: SheetState, onClear: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onClear) { Text("Clear all") }
        Button(onClick = {
            vm.handleIntent(ApplyFilterClicked.INSTANCE)
            scope.launch { sheetState.hide() }
        }) { Text("Apply") }
    }
}

/** The duration sheet: one check row a duration filter. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun FilterSheetContent(vm: JobsFilterViewModel, filters: String, context: Context, scope: CoroutineScope, dispatcher: DispatchLambda, sheetState: SheetState) {
    Column {
        vm.state.value.durationFilters.forEach { item ->
            Row(Modifier.fillMaxWidth().clickable { vm.handleIntent(DurationItemClicked(item)) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = item.isSelected.value, onCheckedChange = { vm.handleIntent(DurationItemClicked(item)) })
                Text(item.name ?: "")
            }
        }
        SheetButtons(vm, scope, sheetState) { vm.handleIntent(ClearAllDurationFilters.INSTANCE) }
    }
}

/** The experience sheet: years of experience on a slider (0 to 30). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun SortSheetContent(sortFilter: MutableFloatState, vm: JobsFilterViewModel, context: Context, scope: CoroutineScope, dispatcher: DispatchLambda, sheetState: SheetState) {
    Column {
        Text(sortFilter.floatValue.toInt().toString(), modifier = Modifier.padding(horizontal = 16.dp))
        Slider(
            value = sortFilter.floatValue,
            onValueChange = { sortFilter.floatValue = it },
            valueRange = 0f..30f,
            // The years go to the view model once the drag ends (ActionDispatcher kind 11).
            onValueChangeFinished = ActionDispatcher(11, vm, sortFilter)
        )
        SheetButtons(vm, scope, sheetState) { vm.handleIntent(ClearAllExperienceFilters.INSTANCE) }
    }
}
