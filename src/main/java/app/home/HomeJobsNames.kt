package app.home

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.buttons.TextLinkButton
import app.ui.HomeActionCallback
import com.dorreren.usermanagement.R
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

/**
 * The jobs-portal card's tap (HomeContent's JobsCarousel): the jobs tab on its full list, through
 * the app's own link ("tpro://jobs?type=all", as NavigateByFilterLambda opens it) handed to this
 * app. [dispatch] is the home's callback the card carries; the tap passes it nothing.
 */
fun openJobsPortal(context: Context, dispatch: Any?) {
    val intent = Intent(Intent.ACTION_VIEW, "tpro://jobs?type=all".toUri())
        .setPackage(context.packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * What the dimmed overlay over the home's job cards shows while no job has been applied for
 * (HomeContent's CareerJobList): a link to the jobs tab's full list, the tab's own link opened in
 * the home's nav graph.
 */
@Composable
fun JobsLockedContent(homeNavController: NavController) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        TextLinkButton(stringResource(R.string.jobs), Modifier, true, true, false) { homeNavController.navigate("tpro://jobs?type=all".toUri()) }
    }
}
