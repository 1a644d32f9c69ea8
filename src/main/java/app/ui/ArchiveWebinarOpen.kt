package app.ui

import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel

/** A recording's tap (the recordings' card, app.webinar.ui.ArchiveWebinarCardContent): ActionLambda3 kind 8, which opens its video. */
fun openArchiveWebinar(navController: NavController, webinar: ArchiveWebinarModel) {
    ActionLambda3(navController, webinar).invoke()
}
