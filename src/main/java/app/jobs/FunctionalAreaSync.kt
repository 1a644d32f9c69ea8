/*
 * Applies functional-area ids handed back through the current back stack entry's saved state.
 * Matching items are marked selected, merged with items already selected in the UI state, and sent
 * to the filter view model as one update. The key is removed afterwards, so each hand-off is
 * applied once.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.FunctionalAreaSync(
    entry: NavController,
    items: List<FunctionalAreaResponse.Item>,
    state: AllJobsUIState,
    onSelection: JobsFilterViewModel,
) {
    val entryEntry = entry.currentBackStackEntry
    entryEntry?.savedStateHandle?.let { handle ->
        if (handle.contains("functional_area_ids")) {
            val idsCsv = entry.currentBackStackEntry?.savedStateHandle?.get<String>("functional_area_ids")
            idsCsv?.let { csv ->
                val ids = csv.split(",").filter { it.isNotBlank() }.map { it.trim().toInt() }
                items.forEach { item ->
                    if (item.id in ids) {
                        item.isSelected.value = true
                    }
                }
                // Copies matching UI-state items with a fresh selected state, then keeps every
                // selected one, including items selected earlier but absent from ids.
                val selectedItems = state.functionalAreaItems.map { item ->
                    if (item.id in ids) {
                        item.copy(isSelected = mutableStateOf(true))
                    } else {
                        item
                    }
                }.filter { it.isSelected.value }
                // The none check runs against items before addAll adds anything, so only UI-state
                // entries whose id is not already in items are appended.
                val mergedItems = items.toMutableList().apply {
                    addAll(selectedItems.filter { selected -> none { it.id == selected.id } })
                }
                onSelection.handleIntent(UpdateFunctionalAreaItems(mergedItems))
            }
            entry.currentBackStackEntry?.savedStateHandle?.remove<String>("functional_area_ids")
        }
    }
}
