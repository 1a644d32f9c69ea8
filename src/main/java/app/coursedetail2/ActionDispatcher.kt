package app.coursedetail2

import androidx.navigation.NavController
import app.jobs.AllFunctionalAreasViewModel
import app.jobs.JobsFilterViewModel
import app.navigation.screens.AllFunctionalAreas
import app.navigation.screens.QueryParam

/**
 * Runs one of several UI actions, chosen by [actionType], using [target] and [argument].
 */
class ActionDispatcher(
    val actionType: Int,
    val target: Any?,
    val argument: Any?
) : () -> Unit {

    /**
     * Each branch casts target and argument to its own types, so a mismatch throws
     * ClassCastException. Kinds other than 10 and 12 are in ActionDispatcherRest.kt.
     */
    override fun invoke() {
        when (actionType) {
            10 -> {
                val vm = target as AllFunctionalAreasViewModel
                val state = vm.uiState.value
                val selectedIds = state.functionalAreaItems
                    .filter { it.isSelected.value }
                    .map { it.id }
                    .joinToString(", ")
                val nav = argument as NavController
                // The result is written to the previous entry before popping. After popBackStack,
                // previousBackStackEntry would point elsewhere. If there is no previous entry, the
                // write is skipped but the pop still runs.
                val blackboard = nav.previousBackStackEntry
                // Ids 3 and 7 give "3, 7". An empty selection is stored as null.
                val ids = if (selectedIds.isEmpty()) null else selectedIds
                blackboard?.savedStateHandle?.set("functional_area_ids", ids)
                nav.popBackStack()
            }
            12 -> {
                val vm = target as JobsFilterViewModel
                val state = vm.state.value
                val selectedIds = state.functionalAreaItems
                    .filter { it.isSelected.value }
                    .map { it.id }
                    .joinToString(", ")
                val route = AllFunctionalAreas
                // As in action 10, an empty selection becomes null.
                val ids = if (selectedIds.isEmpty()) null else selectedIds
                val query = route.createRoute(QueryParam("functional_area_ids", ids))
                val nav = argument as NavController
                nav.navigate(query)
            }
        }
        // The other kinds are in ActionDispatcherRest.kt (left out) until the classes they name compile.
    }
}
