package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import app.assessment.JobStatusListAdapter
import app.jobs.AppliedJobsUIState

/**
 * A lazy list's content chosen by [kind], over [owner]. Kind 5 (the applied job's status sheet,
 * JobDetailsBottomSheetContent): one timeline row (JobStatusListAdapter's status row) for each of the
 * application's statuses in the applied jobs' state. Other kinds list nothing.
 */
class ListContentLambda(private val owner: Any?, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            5 -> {
                val statuses = (owner as AppliedJobsUIState).jobApplicationStatus
                scope.items(statuses.size) { index -> JobStatusListAdapter(statuses, 3)(index) }
            }
        }
    }
}
