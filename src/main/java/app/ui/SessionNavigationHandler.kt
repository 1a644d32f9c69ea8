package app.ui

import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import com.dorreren.usermanagement.data.model.response.CounsellingSessionData

/**
 * The session-details handler that only navigates (to the schedule screen, to book again):
 * UiActionHandler's case 12, built with the constructor whose arguments come in this order. Case 12
 * is in UiActionHandlerRest.kt (left out): until it comes in, the handler does nothing.
 */
fun SessionNavigationHandler(
    navController: NavController,
    model: CounsellingEntitlementModel,
    route: String,
): (CounsellingSessionData?) -> Unit {
    val handler = UiActionHandler(navController, model, route, 12)
    return { details -> handler(details) }
}
