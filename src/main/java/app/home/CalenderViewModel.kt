package app.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The calendar's view model as ToggleStateCollector (its only caller) reads it: a state whose
 * loading flag the collector raises while a call runs and clears when it ends.
 */
class CalenderViewModel : ViewModel() {
    val mutableUiState = MutableStateFlow(CalenderUiState())
}

/** CalenderViewModel's state: only the loading flag its collector sets. */
data class CalenderUiState(val isLoading: Boolean = false)
