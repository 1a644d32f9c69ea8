package app.jobs

import actions.JobDetailAction
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.DispatchLambda

// Names JobDetailScreens (the job-details route's screen, JobDetailRoute) calls on its view model
// and widgets that no file holds under any name.

/** The route's pull to refresh: the view model's LoadJob action (the first entry's load is LoadJobDetailsSuspend). */
fun JobDetailViewModel.loadJobDetails(jobType: String, jobId: String) = onAction(LoadJob(jobId, jobType))

/** The refresh spinner follows the job load the refresh starts. */
val JobDetailUiState.isRefreshing: Boolean get() = isJobLoading

/**
 * The top bar's share: the job's link through the share sheet (ShareJobLambda), with the state's
 * share flag set while it runs.
 */
suspend fun JobDetailViewModel.shareJob(context: Context, jobType: String, onNavigate: DispatchLambda) {
    onAction(SwitchShareLoading(true))
    ShareJobLambda(uiState.value.jobDetails?.jobUrl?.let(Uri::parse), context, mutableStateOf(false))()
    onAction(SwitchShareLoading(false))
}

/** One line of the job header: an icon (drawable id) and its text. */
@Composable
fun IconWithText(iconRes: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(text)
    }
}
