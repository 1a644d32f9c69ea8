package app.home

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavController
import app.ui.HomeActionCallback
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

// Names the home jobs section (HomeContent.kt) calls that exist nowhere in the first commit.

/**
 * The home tabs' jobs tab on its applied list: the same deep link NavigateByFilterLambda opens
 * when "applied" is left under "JobType".
 */
fun navigateToAppliedJobs(homeNavController: NavController) {
    homeNavController.navigate("tpro://jobs?type=applied".toUri())
}

/**
 * A job card's tap: HomeActionCallback's job case (11), which opens the job's detail page when
 * online and otherwise hands a no-connection snackbar to [onSnackbar]. The slots are the ones that
 * case reads (context, nav controller, job, snackbar callback).
 */
fun openJobDetails(context: Context, navController: NavController, item: LearnerJobResponse.Item, onSnackbar: Any?, marker: Boolean) =
    HomeActionCallback(11, context, navController, item, onSnackbar, marker).invoke()
