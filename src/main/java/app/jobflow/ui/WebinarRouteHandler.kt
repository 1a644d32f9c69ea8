package app.jobflow.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.getString
import app.resume.landing.render
import app.ui.DispatchLambda
import app.webinar.ui.RegistrationScreen
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse.WebinarDetailModel
import com.google.gson.Gson

/**
 * The webinar_registration route's content (NavHostLambda's webinar graph); the tree has no route
 * class for it. It reads the route's ten values and hands them, in the route's order, to the
 * registration form: the form field and qualification criteria arrive as the JSON that
 * JoinWebinarAction wrote into the route and are read back into their models.
 */
class WebinarRouteHandler(
    val navController: NavController,
    val showSnackBar: DispatchLambda,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer?, changed: Int) =
        render(composer!!) {
            val args = entry.arguments
            val gson = Gson()
            RegistrationScreen(
                navController,
                args?.getString("slug"),
                args?.getString("webinarId"),
                args?.getString("webinarName"),
                args?.getString("webinarType"),
                args?.getString("zoomAccountId"),
                args?.getString("programId"),
                args?.getString("businessVertical"),
                gson.fromJson(args?.getString("webinarFormField"), WebinarDetailModel.WebinarFormField::class.java),
                gson.fromJson(args?.getString("qualificationCriteria"), WebinarDetailModel.QualificationCriteria::class.java),
                args?.getString("queryParams"),
                showSnackBar,
            )
        }
}
