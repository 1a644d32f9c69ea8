package app.enrollment

import androidx.navigation.NavController
import app.ui.SessionNavigationHandler
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import counselling.CounsellingAction
import counselling.CounsellingSessionViewModel
import counselling.EntitledSessionHandler
import runtime.MutableValue as ScreenState

// DocumentPickerAction's counselling mode (1), moved out of DocumentPickerAction.kt every line kept: its
// constructor as a function over the slot-order constructor, its branch of invoke as invokeRest (to be
// called from invoke's `1 ->` when this file comes in). It waits on counselling.EntitledSessionHandler and
// app.ui.SessionNavigationHandler (exist under no name) and CounsellingSessionViewModel.onAction (its
// handleEvent). The first commit's `import app.ui.ScreenState` is a MutableState<Boolean> here (what
// CounsellingAction's second parameter takes), not app.ui's wishlist state: runtime.MutableValue.

fun DocumentPickerAction(
    isEntitled: Boolean,
    viewModel: CounsellingSessionViewModel,
    entitlement: CounsellingEntitlementModel,
    state: ScreenState,
    navController: NavController,
    route: String,
    onResult: (Any?) -> Unit
): DocumentPickerAction {
    // In counselling mode source holds the route and fallback the NavController.
    val mode = 1
    val flag = isEntitled
    val subject = viewModel
    val primary = entitlement
    val secondary = state
    val fallback = navController
    val source = route
    val callback = onResult
    return DocumentPickerAction(mode, subject, source, flag, primary, secondary, fallback, callback)
}

/** Mode 1's branch of DocumentPickerAction.invoke. */
@Suppress("UNCHECKED_CAST")
internal fun DocumentPickerAction.invokeRest() {
    val viewModel = subject as CounsellingSessionViewModel
    val model = primary as CounsellingEntitlementModel
    val state = secondary as ScreenState
    val navController = fallback as NavController
    val route = source as String
    // Entitled users get a handler that reports through onResult; others get a handler
    // that only navigates.
    if (flag) {
        viewModel.onAction(
            CounsellingAction(
                model,
                state,
                EntitledSessionHandler(model, navController, route, callback as (Any?) -> Unit)
            )
        )
    } else {
        viewModel.onAction(
            CounsellingAction(model, state, SessionNavigationHandler(navController, model, route))
        )
    }
    // The interface returns Any, so the dispatch result is replaced by Unit.
    Unit
}
