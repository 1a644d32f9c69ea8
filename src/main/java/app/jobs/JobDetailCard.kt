package app.jobs

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.home.JobCardContent2
import app.home.openJobDetails
import app.ui.DispatchLambda
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

// The jobs tab's job card (All Jobs, Recommended and saved lists), moved whole from
// AllJobsTabContentRest.kt; the names it calls are written below.

/* ------------------------------------------------------------------ */
/* JOB DETAIL SCREEN */
/* ------------------------------------------------------------------ */

@Composable
fun JobDetailScreen(
    navController: NavController,
    jobItem: LearnerJobResponse.Item,
    dispatcher: DispatchLambda,
    onContentLoaded: (LearnerJobResponse.Item) -> Unit
) {
    val context = LocalContext.current
    val jobDetailsTitle = stringResource(R.string.job_details_title)
    val vm: JobsFilterViewModel = hiltViewModel()

    Card(
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        shape = RoundedCornerShape(4.dp),
        modifier = Modifier
            .clickable { vm.onJobSelected(context, jobItem, navController, dispatcher) }
    ) {

        /* ---------------- JOB POST DESCRIPTION ---------------- */
        JobCardContent(
            jobItem = jobItem,
            jobDetailsTitle = jobDetailsTitle,
            context = context,
            onContentLoaded = onContentLoaded,
            dispatcher = dispatcher
        )

    }
}

/**
 * The card's body: the job card the home shows (logo, title, company, posted time and status),
 * [jobDetailsTitle] standing for blank fields, then, for jobs that are not scraped, the card's
 * action, which hands the job to [onContentLoaded] (the list's save/apply handler).
 */
@Composable
fun ColumnScope.JobCardContent(
    jobItem: LearnerJobResponse.Item,
    jobDetailsTitle: String,
    context: Context,
    onContentLoaded: (LearnerJobResponse.Item) -> Unit,
    dispatcher: DispatchLambda
) {
    JobCardContent2(jobItem, jobDetailsTitle, context)(this)
    if (jobItem.scrapedJob != 1) {
        TextButton(onClick = { onContentLoaded(jobItem) }, modifier = Modifier.padding(horizontal = 8.dp).testTag("job_action")) {
            Text(stringResource(R.string.save))
        }
    }
}

/** A card's tap: the job's details page, as the home's job cards open it (openJobDetails). */
fun JobsFilterViewModel.onJobSelected(context: Context, jobItem: LearnerJobResponse.Item, navController: NavController, dispatcher: DispatchLambda) =
    openJobDetails(context, navController, jobItem, dispatcher, false)
