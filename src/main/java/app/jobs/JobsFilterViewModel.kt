/*
 * Keeps the job filter screen's state in one MutableStateFlow and changes it only through
 * handleIntent, one branch per intent. Construction loads the user id and functional areas, seeds
 * the filter and duration lists, and builds stateFlow. stateFlow combines the debounced search
 * text with two toggle flags and runs FilterQueryBuilder on each new value. Selection lives in
 * each item's own isSelected() holder, which changes without a new state value. So after each
 * change the handlers recompute the derived booleans and the matching filters entry, whose index 0
 * to 3 follows the order set in init.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.JobsFilterItem
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.enrollment.CareerProEnrolmentSource
import app.enrollment.CareerProUseCase
import app.enrollment.FunctionalAreaSource
import app.intent.JobsUiIntent
import app.repository.CareerProRepository
import app.repository.UserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JobsFilterViewModel(
    val jobRepository: CareerProEnrolmentSource,
    functionalAreaSource: FunctionalAreaSource,
    private val filterRepository: CareerProUseCase,
    val careerProRepository: CareerProRepository,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents
) : ViewModel() {

    /**
     * Starting state before any data arrives. isExperienceSelected starts true although experience
     * is empty; the first UpdateExperience or ClearAllExperienceFilters sets it from the
     * experience text.
     */
    val mutableState = MutableStateFlow(
        AllJobsUIState(
            careerProUserId = "",
            searchString = "",
            isFunctionalAreaFilterClicked = false,
            isExperienceFilterClicked = false,
            isLocationFilterClicked = false,
            isDurationFilterClicked = false,
            filters = emptyList(),
            sliderPosition = mutableFloatStateOf(0f),
            experience = "",
            durationFilters = emptyList(),
            jobItems = emptyList(),
            functionalAreaItems = emptyList(),
            filteredFunctionalAreaItems = emptyList(),
            commaSeparatedCityIds = "",
            saveJobError = null,
            isLoading = false,
            isFunctionalAreaSelected = false,
            isExperienceSelected = true,
            isDurationSelected = false,
            isForceSearch = false,
            isApplyFilters = false,
            isDurationButtonEnabled = false
        )
    )

    /**
     * Read-only view of mutableState; the debounced flows in init are built from it.
     */
    val state: StateFlow<AllJobsUIState> = mutableState.asStateFlow()

    /**
     * Assigned once in init and cold, so no query runs until a collector subscribes.
     */
    val stateFlow: Flow<Any?>

    /**
     * True when at least one duration item's holder is true; used to set isDurationSelected.
     */
    fun hasAnyJobFilterSelected():Boolean{
        return mutableState.value.durationFilters.any {
            it.isSelected().value
        }
    }

    /**
     * Same check as hasAnyJobFilterSelected; used for isDurationButtonEnabled and for the Duration
     * entry, filters[3].
     */
    fun hasAnyJobFilterChecked():Boolean{
        return mutableState.value.durationFilters.any {
            it.isSelected().value
        }
    }

    /**
     * Checks the experience field, not searchString, so it tracks the Experience filter and sets
     * filters[1].
     */
    fun hasSearchText():Boolean{
        return mutableState.value.experience.length>0
    }

    /**
     * Reads the holders of functionalAreaItems, the list set by UpdateFunctionalAreaItems, not
     * filteredFunctionalAreaItems.
     */
    fun hasSelectedFunctionalArea(): Boolean {
        return mutableState.value.functionalAreaItems.any { it.isSelected().value }
    }

    fun hasAnyFunctionalAreaSelected(): Boolean {
        return mutableState.value.functionalAreaItems.any {
            it.isSelected().value
        }
    }

    /**
     * A non-empty id string counts as a chosen location; UpdateJobLocations turns null into "", so
     * null counts as none.
     */
    fun hasLocationText():Boolean{
        return mutableState.value.commaSeparatedCityIds.length>0
    }

    init {
        // The created state is not kept.
        mutableStateOf(false)
        // Runs in the background, so careerProUserId stays "" until the repository call returns.
        viewModelScope.launch {
            val careerProUserId = careerProRepository.getCareerProUserId()
            mutableState.update { it.copy(careerProUserId = careerProUserId) }
        }
        // Each emission replaces filteredFunctionalAreaItems; functionalAreaItems, which the
        // selection handlers read, changes only through UpdateFunctionalAreaItems.
        functionalAreaSource.getFunctionalAreaList(true, true).onEach { items ->
            mutableState.update { it.copy(filteredFunctionalAreaItems = items) }
        }.launchIn(viewModelScope)

        mutableState.apply {
            // The order here fixes the indexes handleIntent uses: 0 Functional Area, 1 Experience,
            // 2 Location, 3 Duration.
            update {
                it.copy(
                    filters = listOf(
                        JobsFilterItem(1, "Functional Area"),
                        JobsFilterItem(2, "Experience"),
                        JobsFilterItem(3, "Location"),
                        JobsFilterItem(4, "Duration"),
                    )
                )
            }

            update {
                // DurationItemClicked finds items by name, not id, so the repeated id 4 does not
                // affect which item toggles.
                it.copy(
                    durationFilters = listOf(
                        JobsFilterItem(1, "This week"),
                        JobsFilterItem(2, "Last week"),
                        JobsFilterItem(3, "This month"),
                        JobsFilterItem(4, "This year"),
                        JobsFilterItem(4, "Last year"),
                        JobsFilterItem(4, "All time"),
                    )
                )
            }
        }

        // distinctUntilChanged drops repeats of the same text, then debounce waits for 500 ms of
        // quiet. Typing "j", "ja", "jav" in quick steps gives one value, "jav". Eagerly starts
        // collecting at construction, so no keystroke is lost before stateFlow is collected.
        val searchQuery = state.map { it.searchString }
            .distinctUntilChanged()
            .debounce { 500L }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

        // A flip emits a new value after 500 ms. Two flips within 500 ms debounce to the original
        // value, which the StateFlow from stateIn treats as no change, so no search is triggered.
        val forceSearch = state.map { it.isForceSearch }
            .debounce { 500L }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        val applyFilters = state.map { it.isApplyFilters }
            .debounce { 500L }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        // The forceSearch and applyFilters values are ignored and serve only as triggers.
        // transformLatest cancels the running query when a new trigger arrives, and
        // FilterQueryBuilder reads the filters from the state at that moment.
        stateFlow = combine(searchQuery, forceSearch, applyFilters, ::Triple)
            .transformLatest(FilterQueryBuilder(this))
    }

    /**
     * All UI events pass through here. Each branch changes mutableState or the item holders it
     * holds, then recomputes the flags that depend on them.
     */
    fun handleIntent(intent: JobsUiIntent) {

        when(intent){

            is WishlistClicked2->{
                // Runs in viewModelScope, so the save toggle is cancelled when the view model is
                // cleared.
                viewModelScope.launch {
                    JobSaveToggleAction(intent, this@JobsFilterViewModel).run(this)
                }
            }

            is SearchTextChangedAction-> {
                // Trimming makes " java " and "java" equal, so distinctUntilChanged treats a
                // change of spaces alone as no new query.
                mutableState.update { it.copy(searchString = intent.query.trim().toString()) }
            }
            is SearchDoneClicked2-> {
                // Flipping always gives a new value, so a search re-runs even when the text is the
                // same.
                mutableState.update { it.copy(isForceSearch = !it.isForceSearch) }
            }
            is ResetFilters-> {
                // The holders are cleared in place first. The update below then flips
                // isForceSearch so a search runs with the cleared selections.
                mutableState.value.sliderPosition.floatValue = 0f
                mutableState.value.functionalAreaItems.forEach {
                    it.isSelected().value = false
                }
                mutableState.value.durationFilters.forEach {
                    it.isSelected().value = false
                }
                mutableState.value.filters.forEach {
                    it.isSelected().value = false
                }

                mutableState.update {
                    it.copy(
                        isFunctionalAreaFilterClicked = false,
                        isExperienceFilterClicked = false,
                        isLocationFilterClicked = false,
                        isDurationFilterClicked = false,
                        experience = "",
                        commaSeparatedCityIds = "",
                        isFunctionalAreaSelected = false,
                        isExperienceSelected = false,
                        isDurationSelected = false,
                        isForceSearch = !it.isForceSearch,
                        isDurationButtonEnabled = false
                    )
                }
                // Called only after the state update above has been applied.
                intent.onReset(true)
            }
            is FunctionalAreaFilterClicked -> {
                // Opening one filter panel closes the other three, so at most one clicked flag is
                // true after this.
                mutableState.update {
                    it.copy(
                        isFunctionalAreaFilterClicked = true,
                        isExperienceFilterClicked = false,
                        isLocationFilterClicked = false,
                        isDurationFilterClicked = false
                    )
                }
            }
            is ExperienceFilterClicked -> {
                mutableState.update {
                    it.copy(
                        isFunctionalAreaFilterClicked = false,
                        isExperienceFilterClicked = true,
                        isLocationFilterClicked = false,
                        isDurationFilterClicked = false
                    )
                }
            }
            is LocationFilterClicked -> {
                mutableState.update {
                    it.copy(
                        isFunctionalAreaFilterClicked = false,
                        isExperienceFilterClicked = false,
                        isLocationFilterClicked = true,
                        isDurationFilterClicked = false
                    )
                }
            }
            is DurationFilterClicked -> {
                mutableState.update {
                    it.copy(
                        isFunctionalAreaFilterClicked = false,
                        isExperienceFilterClicked = false,
                        isLocationFilterClicked = false,
                        isDurationFilterClicked = true
                    )
                }
            }
            is UpdateFunctionalAreaItems -> {
                // Two separate updates, so hasSelectedFunctionalArea reads the new list stored by
                // the first one.
                mutableState.update { it.copy(functionalAreaItems = intent.filteredItems) }
                mutableState.update { it.copy(isFunctionalAreaSelected = hasSelectedFunctionalArea()) }
                // Marks the Functional Area entry, index 0 in the init order.
                mutableState.value.filters[0].isSelected().value = hasAnyFunctionalAreaSelected()
            }
            is UpdateJobLocations -> {
                mutableState.update { it.copy(commaSeparatedCityIds = intent.commaSeparatedIds ?: "") }
                // The button is enabled if any one of four conditions holds: a functional area,
                // experience text, location ids or a duration item.
                mutableState.update { it.copy(isDurationButtonEnabled = hasAnyFunctionalAreaSelected() || hasSearchText() || hasLocationText() || hasAnyJobFilterChecked()) }
                mutableState.value.filters[2].isSelected().value = hasLocationText()
            }
            is FunctionalAreaItemClicked -> {
                // Finds the first item with the same name. If none matches, the next line does
                // nothing, but the flags below are still recomputed.
                val item = mutableState.value.functionalAreaItems.firstOrNull { it.name == intent.item.name }
                // Flips the holder found by name; the elvis fallback is used only when item is
                // null, and the assignment is then skipped.
                item?.isSelected()?.value = item?.isSelected()?.value?.not() ?: false
                mutableState.update { it.copy(isFunctionalAreaSelected = hasSelectedFunctionalArea()) }
                mutableState.update { it.copy(isDurationButtonEnabled = hasAnyFunctionalAreaSelected() || hasSearchText() || hasLocationText() || hasAnyJobFilterChecked()) }
                mutableState.value.filters[0].isSelected().value = hasAnyFunctionalAreaSelected()
            }
            is UpdateExperience -> {
                mutableState.update { it.copy(experience = intent.experience) }
                // Reads mutableState.value instead of it; both hold the experience stored by the
                // previous update.
                mutableState.update { it.copy(isExperienceSelected = mutableState.value.experience.isNotEmpty()) }
                mutableState.update { it.copy(isDurationButtonEnabled = hasAnyFunctionalAreaSelected() || hasSearchText() || hasLocationText() || hasAnyJobFilterChecked()) }
                mutableState.value.filters[1].isSelected().value = hasSearchText()
            }
            is DurationItemClicked -> {
                // Same name lookup and toggle as FunctionalAreaItemClicked, here over
                // durationFilters.
                val item = mutableState.value.durationFilters.firstOrNull { it.name == intent.item.name }
                item?.isSelected()?.value = item?.isSelected()?.value?.not() ?: false
                mutableState.update { it.copy(isDurationSelected = hasAnyJobFilterSelected()) }
                mutableState.update { it.copy(isDurationButtonEnabled = hasAnyFunctionalAreaSelected() || hasSearchText() || hasLocationText() || hasAnyJobFilterChecked()) }
                mutableState.value.filters[3].isSelected().value = hasAnyJobFilterChecked()
            }
            is ApplyFilterClicked -> {
                // Flipped like isForceSearch; stateFlow ignores the value itself and uses it only
                // as a signal to run again.
                mutableState.update { it.copy(isApplyFilters = !it.isApplyFilters) }
            }
            is UpdateFunctionalAreaFilterClickedStatus->{
                // Clears only the clicked flag. Selections and the filters entry stay as they are.
                mutableState.update { it.copy(isFunctionalAreaFilterClicked = false) }
            }
            is UpdateExperienceFilterClickedStatus->{
                mutableState.update { it.copy(isExperienceFilterClicked = false) }
            }
            is UpdateDurationFilterClickedStatus->{
                mutableState.update { it.copy(isDurationFilterClicked = false) }
            }
            is ClearAllFunctionalAreaFilters->{
                // Clears in place; the lists keep their items, and the recomputed flags become
                // false unless another filter is active.
                mutableState.value.functionalAreaItems.forEach {
                    it.isSelected().value = false
                }
                mutableState.update { it.copy(isFunctionalAreaSelected = hasSelectedFunctionalArea()) }
                mutableState.update { it.copy(isDurationButtonEnabled = hasAnyFunctionalAreaSelected() || hasSearchText() || hasLocationText() || hasAnyJobFilterChecked()) }
                mutableState.value.filters[0].isSelected().value = hasAnyFunctionalAreaSelected()
            }
            is ClearAllExperienceFilters->{
                // Resets the slider holder and the experience text together, so the slider and
                // isExperienceSelected agree.
                mutableState.value.sliderPosition.floatValue = 0f
                mutableState.update { it.copy(experience = "") }
                mutableState.update { it.copy(isExperienceSelected = mutableState.value.experience.isNotEmpty()) }
                mutableState.update { it.copy(isDurationButtonEnabled = hasAnyFunctionalAreaSelected() || hasSearchText() || hasLocationText() || hasAnyJobFilterChecked()) }
                mutableState.value.filters[1].isSelected().value = hasSearchText()
            }
            is ClearAllDurationFilters->{
                // Unselects every duration item, so hasAnyJobFilterSelected and
                // hasAnyJobFilterChecked both return false afterwards.
                mutableState.value.durationFilters.forEach {
                    it.isSelected().value = false
                }
                mutableState.update { it.copy(isDurationSelected = hasAnyJobFilterSelected()) }
                mutableState.update { it.copy(isDurationButtonEnabled = hasAnyFunctionalAreaSelected() || hasSearchText() || hasLocationText() || hasAnyJobFilterChecked()) }
                mutableState.value.filters[3].isSelected().value = hasAnyJobFilterChecked()
            }
            is TrackCareerCardClicked-> {
                // Launched in GlobalScope, so the tracking keeps running after viewModelScope is
                // cancelled; loadPrograms is called inside that coroutine.
                GlobalScope.launch {
                    CareerCardClickTracker(this@JobsFilterViewModel, userRepository.loadPrograms(), intent).track()
                }
            }
        }
    }
}
