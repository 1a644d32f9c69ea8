/*
 * Keeps the state and city selection screen's data in one StateFlow and changes it only through
 * onEvent. Loading starts two collectors in viewModelScope that replace the state and city lists
 * whenever the gateways emit. Tapping a state marks that state alone as selected and narrows
 * filteredCity to its cities. Tapping a city flips its selection flag and recomputes whether
 * saving is enabled. City flags are Compose MutableState objects shared between cityList and
 * filteredCity, so a flip made through one list is seen in the other.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enrollment.CareerProGateway
import app.repository.CareerProRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class StateCitySelectionViewModel(
    val repository: CareerProGateway,
    val cityRepository: CareerProGateway,
    gateway: CareerProGateway,
    careerProRepository: CareerProRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(JobLocationUIState())
    val uiState: StateFlow<JobLocationUIState> = _uiState.asStateFlow()
    /** The state's writable flow, as the state and city result collectors (StatesUpdateLambda, CitiesUpdateLambda) update it. */
    internal val mutableUiState get() = _uiState

    fun onEvent(event: JobLocationEvent) {
        when (event) {
            is LoadScreenWithIds -> {
                // Sending LoadScreenWithIds again starts another pair of collectors, and each of
                // them keeps writing to the same state.
                _uiState.update { it.copy(commaSeparatedIds = event.commaSeparatedIds) }
                // Each state-list emission replaces the whole state list and clears isStateLoading;
                // each city-list emission clears isCityLoading.
                repository.getStateList()
                    .onEach { result ->
                        _uiState.update { s ->
                            s.copy(stateList = result.items, isStateLoading = false)
                        }
                    }.launchIn(viewModelScope)

                // filteredCity is computed against the state selected at the moment of the
                // emission. Before any state is selected that name is null, so only cities with no
                // state name pass. Save is enabled if any emitted city already carries a true
                // flag.
                cityRepository.getCityList()
                    .onEach { result ->
                        _uiState.update { s ->
                            s.copy(
                                cityList = result.items,
                                filteredCity = result.items.filter {
                                    it.state?.name == _uiState.value.stateList.firstOrNull { it.isSelected?.value == true }?.name
                                },
                                isCityLoading = false, isSaveButtonEnabled = result.items.filter { it.isSelected?.value == true }
                                    .isNotEmpty()
                            )
                        }
                    }.launchIn(viewModelScope)

            }

            is StateClicked -> {
                val selected = _uiState.value.stateList.firstOrNull {
                    it.name == event.state.name
                }
                // Every state gets a fresh MutableState, so the earlier selection is cleared, and
                // all states that share the clicked name become selected.
                val updatedList = _uiState.value.stateList.map {
                    if (it.name == event.state.name) it.copy(isSelected = mutableStateOf(true)) else it.copy(
                        isSelected = mutableStateOf(false)
                    )
                }

                // Cities are matched by state name, and their flags are left as they were, so
                // cities picked under another state still count toward saving.
                val filteredList =
                    _uiState.value.cityList.filter { selected?.name == it.state?.name }
                _uiState.update { it.copy(stateList = updatedList, filteredCity = filteredList) }
            }

            is CitySelected -> {

                // Toggle the tapped city, then enable saving only while some city is selected
                val city = _uiState.value.filteredCity.firstOrNull { it.name == event.city.name }
                // filteredCity holds the same city objects as cityList, so this in-place flip is
                // visible to the check below.
                city?.isSelected?.value = !city?.isSelected?.value!!


                // The check runs over the whole cityList, not only the cities of the current
                // state.
                _uiState.update { it.copy(isSaveButtonEnabled = _uiState.value.cityList.firstOrNull { it.isSelected!!.value } != null) }
            }

            is CityDeSelected -> {
                val city = _uiState.value.filteredCity.firstOrNull { it.name == event.city.name }
                // This flips the flag rather than setting it to false, so it behaves exactly like
                // CitySelected.
                city?.isSelected?.value = !city?.isSelected?.value!!
                // As after a select: saving stays enabled only while some city is selected.
                _uiState.update { it.copy(isSaveButtonEnabled = _uiState.value.cityList.firstOrNull { it.isSelected!!.value } != null) }

            }

        }
    }
}
