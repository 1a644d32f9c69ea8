package app.jobs

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.home.JobCardContent2
import app.home.openJobDetails
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

// A job list's card (JobListItems draws it too), with the names it uses that no file held.
/* ------------------------------------------------------------------ */
/* JOB DETAIL SCREEN */
/* ------------------------------------------------------------------ */

@Composable
fun JobDetailScreen(
    navController: NavController,
    jobItem: LearnerJobResponse.Item,
    dispatcher: Any?,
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

/** Opening the job's detail page from its card: the job card tap the home's cards use (openJobDetails). */
fun JobsFilterViewModel.onJobSelected(context: Context, jobItem: LearnerJobResponse.Item, navController: NavController, dispatcher: Any?) =
    openJobDetails(context, navController, jobItem, dispatcher, false)

/**
 * The card's body: the job as the home's job card draws it (JobCardContent2), and a heart that hands
 * the job to onContentLoaded (the list's save toggle: UiActionHandler kind 26 in JobListItems).
 * jobDetailsTitle labels the card; dispatcher (the list's snackbar callback) is taken as the caller
 * passes it and not read here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ColumnScope.JobCardContent(
    jobItem: LearnerJobResponse.Item,
    jobDetailsTitle: String,
    context: Context,
    onContentLoaded: (LearnerJobResponse.Item) -> Unit,
    dispatcher: Any?
) {
    Box(modifier = Modifier.semantics { contentDescription = jobDetailsTitle }) {
        Column { JobCardContent2(jobItem, stringResource(R.string.company_name), context)(this) }
        IconButton(onClick = { onContentLoaded(jobItem) }, modifier = Modifier.align(Alignment.TopEnd).testTag("btnSaveJob")) {
            Icon(if (jobItem.isSelected.value) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
        }
    }
}
