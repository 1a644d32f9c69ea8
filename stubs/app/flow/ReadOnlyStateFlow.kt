// Adapter: kotlinx.coroutines' read-only view of a MutableStateFlow (asStateFlow's ReadonlyStateFlow,
// internal in the library) under the name the assessment report's view model builds. The report's
// Kotlin result handlers write through it (uiState.update), so it hands reads and writes on to
// the flow it wraps.
package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyStateFlow<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
