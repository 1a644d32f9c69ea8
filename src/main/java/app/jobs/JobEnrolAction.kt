package app.jobs

import android.content.Context
import androidx.navigation.NavController
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.SnackBarData

/**
 * The job details' apply button click (DetailContentLambda's job branch, with the job's name, type
 * and id as that branch holds them): the job detail screen's apply click, handleApplyClick. The
 * snackbar callback is what the branch was handed as the screen's callback; handleApplyClick does
 * not call it.
 */
class JobEnrolAction(
    private val onSnackBarEvent: (SnackBarData) -> Unit,
    private val context: Context,
    private val jobName: String,
    private val jobType: String,
    private val jobId: String,
    private val viewModel: JobDetailViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() =
        handleApplyClick(onSnackBarEvent as DispatchLambda, context, jobName, jobType, jobId, viewModel, navController)
}
