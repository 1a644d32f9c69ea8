package app.jobs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.ui.ActionDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import java.time.LocalDate

/**
 * The jobs helpers called as JobScreens.* from Kotlin and defined nowhere in the first commit:
 * isDateInPast tells whether a job's closure date (yyyy-MM-dd, optionally followed by a time) lies
 * before today; a date that does not parse counts as not past.
 */
object JobScreens {
    fun isDateInPast(date: String): Boolean =
        runCatching { LocalDate.parse(date.take(10)).isBefore(LocalDate.now()) }.getOrDefault(false)

    /**
     * The jobs tab's Applied page (the search tabs' page 2, ContentSlot kind 9): JobsViewModel's
     * status chips (All, Submitted, Draft) over the jobs the chip selects; All shows the drafts and
     * the submitted jobs as they stand (selectedIds, filled when the submitted list arrives, misses
     * drafts that arrive after it). A job's tap is ActionDispatcher kind 20: a draft resumes, a submitted
     * job shows its status timeline.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun JobsListScreen(navController: NavController, onEvent: (Any?) -> Any?) {
        val viewModel: JobsViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()
        val chosen = state.filters.firstOrNull { it.isSelected.value }?.id ?: 3
        val jobs = if (chosen == 3) state.itemList + state.submittedJobItems else state.selectedIds
        val context = LocalContext.current
        // A submitted job's tap loads its status timeline (ActionDispatcher kind 20); the sheet shows it until dismissed.
        if (state.jobApplicationTrackStatus) state.jobItem?.let { job ->
            ModalBottomSheet(onDismissRequest = { ActionCallback(viewModel, 1).invoke() }) {
                JobDetailsBottomSheetContent(job, state).invoke(this, currentComposer, 0)
            }
        }
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                state.filters.forEach { chip ->
                    Text(
                        text = chip.name ?: "",
                        fontWeight = if (chip.isSelected.value) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.testTag("appliedFilter_" + chip.id)
                            .clickable { chip.id?.let { viewModel.handleEvent(SelectFilter(it)) } },
                    )
                }
            }
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
                items(jobs) { job ->
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("appliedJob_" + job.id)
                            .clickable(onClick = ActionDispatcher(context, job, viewModel, onEvent, navController)),
                    ) {
                        Text(text = job.jobTitle, fontWeight = FontWeight.SemiBold)
                        Text(text = job.companyName)
                    }
                }
            }
        }
    }
}
