/*
 * Implements many UI callbacks with one Function1 class. The branch number fixed at construction
 * picks which body invoke runs. Four untyped slots hold that branch's view model, context,
 * coroutine scope or job, and state or callback. The share branches take a Uri, send their view
 * model an event carrying false, then launch the share in the stored scope. Branch 9 handles a
 * wishlist toggle, and branch 13 decides a swipe and may delete a draft.
 */
package app.resume.landing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.ui2.ScrollDirection
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SwipeToDismissBoxValue
import app.jobs.AppliedJobsUIState
import app.jobs.CareerProDocumentViewModel
import app.jobs.DeleteDraftDocument
import app.jobs.JobDetailViewModel
import app.jobs.JobsViewModel
import app.jobs.ShareJobLambda
import app.jobs.UpdateJobApplicationAndTrackStatus
import app.assessment.AssessmentViewModel
import app.assessment.shareTestLink
import app.assessment.SwitchShareLoadingState
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.shareCourse
import counselling.CounsellingLandingViewModel
import counselling.ShareCounsellingAction
import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.net.Uri
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

// Shared callback implementation; [branch] selects which body runs on invoke.
class ResumeActionHandler(
    val branch: Int,
    val primary: Any?,
    val context: Any?,
    val target: Any?,
    val owner: Any?,
    // only distinguishes this constructor's signature; the value is not used
    marker: Boolean
) : Function1<Any?, Any?> {

    /**
     * Takes the branch last and target before context, then reorders them into the primary
     * constructor; passing false for marker only picks that constructor.
     */
    constructor(
        primary: Any?,
        target: Any?,
        context: Any?,
        owner: Any?,
        branch: Int
    ) : this(branch, primary, context, target, owner, false)

    /**
     * Fixes branch 9 and stores the job in target and the snackbar callback in owner, so
     * invoke(true) can reach both.
     */
    constructor(
        viewModel: JobsViewModel,
        job: LearnerJobResponse.Item,
        showSnackBar: (Any?) -> Any?,
        context: Context
    ) : this(9, viewModel, context, job, showSnackBar, false)

    /**
     * Each branch casts the slots to the types its constructor stored, so pairing a branch with
     * other types throws ClassCastException. Branch 1 returns the effect result, branch 13 a
     * Boolean, and all others Unit.
     * Branches 0, 2, 4, 5, 9, 11 and 13 are here; 1, 3, 6, 7, 8, 10, 12, 14 and the fallback are
     * ResumeActionHandlerRest (ResumeActionHandlerRest.kt, left out) and do nothing here.
     */
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> {
            // Branches 0, 2, 4, 5 and 11 all receive the shared link as a Uri, and any other
            // argument type throws.
            val uri = value as Uri
            (primary as ResumeLandingViewModel).handleEvent(HiddenEvent(false))
            // The view model gets its event first, then a block is handed to
            // CoroutineBuilders.launch with the stored scope; the block runs the share with the
            // context and the Boolean state kept in owner.
            CoroutineBuilders.launch(target as CoroutineScope, null, null, { ShareResumeLinkAction(uri, context as Context, owner as MutableState<Boolean>).run() }, 3)
            Unit
        }
        2 -> {
            val uri = value as Uri
            (primary as AssessmentViewModel).handleAction(SwitchShareLoadingState(false))
            CoroutineBuilders.launch(target as CoroutineScope, null, null, { shareTestLink(uri, context as Context, owner as MutableState<Boolean>) }, 3)
            Unit
        }
        4 -> {
            val uri = value as Uri
            (primary as CounsellingLandingViewModel).onEvent(counselling.SwitchShareLoading(false))
            CoroutineBuilders.launch(target as CoroutineScope, null, null, { ShareCounsellingAction(uri, context as Context, owner as MutableState<Boolean>) }, 3)
            Unit
        }
        5 -> {
            val uri = value as Uri
            val vm = primary as CourseDetailViewModel
            vm.onEvent(app.coursedetail2.SwitchShareLoading(false))
            // Unlike the other share branches, the course share also receives the view model
            // itself.
            CoroutineBuilders.launch(target as CoroutineScope, null, null, { shareCourse(uri, vm, context as Context, owner as MutableState<Boolean>) }, 3)
            Unit
        }
        9 -> {
            // Only true does anything, and false falls straight through to Unit.
            val isWishlist = value as Boolean
            if (isWishlist) {
                val vm = primary as JobsViewModel
                // An empty application status list makes the job unavailable for the wishlist, so
                // the user gets a short snackbar instead of an update event.
                if ((vm.state.value as AppliedJobsUIState).jobApplicationStatus.isEmpty()) {
                    val msg = (context as Context).getString(R.string.to_wishlist_job_not_available)
                    (owner as Function1<Any?, Any?>).invoke(SnackBarData(msg, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.ic_snackbar_check, false))
                } else {
                    vm.handleEvent(UpdateJobApplicationAndTrackStatus(target as LearnerJobResponse.Item, true))
                }
            }
            Unit
        }
        11 -> {
            val uri = value as Uri
            (primary as JobDetailViewModel).onAction(app.jobs.SwitchShareLoading(false))
            CoroutineBuilders.launch(target as CoroutineScope, null, null, { ShareJobLambda(uri, context as Context, owner as MutableState<Boolean>)() }, 3)
            Unit
        }
        13 -> {
            val dir = value as SwipeToDismissBoxValue
            val state = primary as MutableFloatState
            // The swipe qualifies when its progress is at or above the threshold held in owner but
            // below 1. For example, 0.6 against a threshold of 0.5 qualifies, and 1.0 does not.
            val shouldClear = state.floatValue >= (owner as MutableFloatState).floatValue && state.floatValue < 1f
            // A qualifying swipe in the StartToEnd direction returns true without deleting. Any
            // other qualifying direction deletes the draft held in context and returns true. A
            // swipe that does not qualify returns false.
            if (shouldClear && dir != SwipeToDismissBoxValue.StartToEnd) {
                (target as CareerProDocumentViewModel).handleEvent(DeleteDraftDocument(context as JobDraftResponse))
                true
            } else shouldClear
        }
        else -> Unit
    }
}
