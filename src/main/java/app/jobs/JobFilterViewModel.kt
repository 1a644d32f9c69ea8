/*
 * Backs a functional-area picker by holding one AllFunctionalAreasUiState in a StateFlow and
 * changing it only through onEvent. Screen load stores the preselected ids and fetches the full
 * list with a forced refresh; text changes fetch a filtered list. Both fetches pass through the
 * same reduction: Loading clears the list and error, Success puts preselected items first and
 * marks them selected, and Failure stores the message with an empty list. Taps toggle an item's
 * own isSelected state and recompute whether the add button is enabled.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assessment.ui.AssessmentScreens
import app.enrollment.CareerProGateway
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.util.StringUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class JobFilterViewModel(
    private val repository: CareerProGateway
) : ViewModel() {

    /**
     * Writes go through state.update; readers get the read-only uiState view of the same flow.
     */
    internal val state = MutableStateFlow(
        AllFunctionalAreasUiState()
    )
    val uiState = state.asStateFlow()

    /**
     * Holds only the collection started by the last text change. The load-screen collection is
     * never stored here, so a text change does not cancel it and both can write state at once.
     */
    private var searchJob: Job? = null

    fun onEvent(event: AssessmentScreens) {
        when (event) {
            is FunctionalAreaSelected -> {
                // updatedList is a new list of the same item objects, so flipping isSelected
                // changes the item held in state directly; the list itself is never written back.
                // Items match by name, first match only, and no match toggles nothing.
                val updatedList = state.value.functionalAreaItems.toMutableList()
                val index =
                    updatedList.indexOfFirst { it.getName() == event.item.getName() }
                if (index != -1) {
                    val item = updatedList[index]
                    item.isSelected?.value = !item.isSelected?.value!!
                }
                // With items A and B and only A selected, tapping A leaves none selected and
                // disables the add button; tapping B instead keeps it enabled.
                state.update {
                    it.copy(
                        isAddButtonEnabled = state.value.functionalAreaItems.any { item -> item.isSelected?.value == true }
                    )
                }
            }

            // Each event flips isForceSearch.
            JobApplyViewModel3 -> {

                state.update {
                    it.copy(
                        isForceSearch = !it.isForceSearch
                    )
                }

            }

            is SearchTextChanged2 -> {
                // The trimmed text is read back from state, so the fetch uses exactly what was
                // stored, and the ids are captured at this moment for the Success step.
                state.update {
                    it.copy(
                        searchText = event.query.trim()
                    )
                }
                val newSearchText = state.value.searchText
                val newCommaSeparatedIds = state.value.commaSeparatedIds
                // Every text change cancels the last search's collection and starts a new one in
                // viewModelScope. The server gets no ids, and highlighting is done locally.
                searchJob?.cancel()
                searchJob = repository
                    .getAllFunctionalAreas(
                        logout = null,
                        forceRefresh = null,
                        searchText = newSearchText,
                        commaSeparatedIds = null
                    )
                    .onEach { result ->
                        when (result) {
                            is Loading -> {
                                // While a fetch is in flight, the state holds no items and no
                                // error.
                                state.update {
                                    it.copy(
                                        isLoading = true,
                                        functionalAreaItems = emptyList(),
                                        errorMessage = ""
                                    )
                                }
                            }

                            is Success -> {
                                // Uses the ids captured when this search started, not the field's
                                // value when the result arrives.
                                val selectedItems =
                                    if (newCommaSeparatedIds != null) {
                                        StringUtils.splitCommaTrimmedFiltered(newCommaSeparatedIds)
                                    } else {
                                        emptyList()
                                    }

                                val formattedList =
                                    if (result.response.isNotEmpty()) {
                                        val newList = result.response
                                        val selectedIds =
                                            selectedItems.toSet()

                                        // For a response [A, B, C] with ids "C,A", highlighted is
                                        // [A, C] and the others are [B], so the list becomes [A,
                                        // C, B] with A and C selected. Each group keeps the
                                        // response's order, not the order of the ids.
                                        val highlighted = newList.filter {
                                            selectedIds.contains(it.getId())
                                        }

                                        val nonHighlighted = newList.filter {
                                            !selectedIds.contains(it.getId())
                                        }

                                        (highlighted + nonHighlighted).map { item ->
                                            item.copy().apply {
                                                // Items outside the id set keep the isSelected they
                                                // were copied with; the state is replaced only for
                                                // the selected ones.
                                                if (selectedIds.contains(item.getId())) {
                                                    this.isSelected = mutableStateOf(true)
                                                }
                                            }
                                        }

                                    } else result.response

                                state.update {
                                    it.copy(
                                        isLoading = false,
                                        functionalAreaItems = formattedList,
                                        errorMessage = ""
                                    )
                                }
                            }

                            is Failure -> {
                                // A failure drops any list held before and stores result.message.
                                state.update {
                                    it.copy(
                                        isLoading = false,
                                        errorMessage = result.message,
                                        functionalAreaItems = emptyList()
                                    )
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is OnLoadScreen3 -> {

                // The ids are stored before fetching, so later text searches read them from state
                // as newCommaSeparatedIds.
                state.update {
                    it.copy(
                        commaSeparatedIds = event.commaSeparatedIds
                    )
                }

                // Fetches the full list with no search text and with logout and forceRefresh set
                // to true; the ids again stay local.
                repository
                    .getAllFunctionalAreas(
                        logout = true,
                        forceRefresh = true,
                        searchText = null,
                        commaSeparatedIds = null
                    )
                    .onEach { result ->

                        when (result) {
                            is Loading -> {
                                state.update {
                                    it.copy(
                                        isLoading = true,
                                        functionalAreaItems = emptyList(),
                                        errorMessage = ""
                                    )
                                }
                            }

                            is Success -> {

                                // The ids are read from the event, so a later OnLoadScreen3 does
                                // not change which items this fetch marks.
                                val selectedItems =
                                    if (event.commaSeparatedIds != null) {
                                        StringUtils.splitCommaTrimmedFiltered(event.commaSeparatedIds)
                                    } else {
                                        emptyList()
                                    }

                                val formattedList =
                                    if (result.response.isNotEmpty()) {
                                        val newList = result.response
                                        val selectedIds =
                                            selectedItems.toSet()

                                        val highlighted = newList.filter {
                                            selectedIds.contains(it.getId())
                                        }

                                        val nonHighlighted = newList.filter {
                                            !selectedIds.contains(it.getId())
                                        }

                                        (highlighted + nonHighlighted).map { item ->
                                            item.copy().apply {
                                                if (selectedIds.contains(item.getId())) {
                                                    this.isSelected = mutableStateOf(true)
                                                }
                                            }
                                        }

                                    } else result.response

                                state.update {
                                    it.copy(
                                        isLoading = false,
                                        functionalAreaItems = formattedList,
                                        errorMessage = ""
                                    )
                                }

                            }

                            is Failure -> {
                                state.update {
                                    it.copy(
                                        isLoading = false,
                                        functionalAreaItems = emptyList(),
                                        errorMessage = result.message
                                    )
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }
}
