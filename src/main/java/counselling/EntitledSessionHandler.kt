package counselling

import androidx.navigation.NavController
import app.resume.landing.ResumeActionHandler
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import com.dorreren.usermanagement.data.model.response.CounsellingSessionData

/**
 * The entitled learner's session-details handler: ResumeActionHandler's branch 3 (the schedule
 * screen to reschedule while the window is open, else the lapsed message through onResult), built
 * with the constructor whose arguments come in this order. Branch 3 is in ResumeActionHandlerRest.kt
 * (left out): until it comes in, the handler does nothing.
 */
fun EntitledSessionHandler(
    model: CounsellingEntitlementModel,
    navController: NavController,
    route: String,
    onResult: (Any?) -> Unit,
): (CounsellingSessionData?) -> Unit {
    val handler = ResumeActionHandler(model, navController, route, onResult, 3)
    return { details -> handler(details) }
}
