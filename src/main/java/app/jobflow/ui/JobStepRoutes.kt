package app.jobflow.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.savedstate.getInt
import androidx.savedstate.getString
import app.jobapply.AssessmentStepScreen
import app.jobapply.SubmissionScreen
import app.resume.landing.render
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.google.gson.Gson

// The job graph's last two route contents, as DecoderBase.addJobApplicationGraph names them; no
// route class of the tree reads their values (the others are in JobFlowRouteNames.kt). Each reads
// its route's values as the graph declares them (JSON objects read back into their models) and
// shows that step.

/** submission-details: the submission step (SubmissionScreen), its events to the graph's callback. */
class SubmissionDetailsRoute(
    val navController: NavController,
    val dispatcher: DispatchLambda?,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer?, changed: Int) =
        render(composer!!) {
            val args = entry.arguments
            val gson = Gson()
            SubmissionScreen(
                navController,
                args?.getString("jobName"),
                args?.getString("jobId"),
                args?.getString("jobFlowObject")?.let { gson.fromJson(it, JobDetailResponseModel.JobFlow::class.java) },
                args?.getInt("jobFlowStepCount") ?: 1,
                args?.getInt("jobFlowCount") ?: 1,
                args?.getString("jobApplyObject")?.let { gson.fromJson(it, JobApplySubmitObject::class.java) },
                dispatcher,
            )
        }
}

/** assessment-details: the skill test and mock interview step (AssessmentStepScreen). */
class AssessmentDetailsRoute(
    val navController: NavController,
    val dispatcher: DispatchLambda?,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer?, changed: Int) =
        render(composer!!) {
            val args = entry.arguments
            AssessmentStepScreen(
                navController,
                args?.getString("jobFlowObject")?.let { Gson().fromJson(it, JobDetailResponseModel.JobFlow::class.java) },
                args?.getInt("jobFlowStepCount") ?: 1,
                args?.getInt("jobFlowCount") ?: 1,
                args?.getString("jobId"),
                args?.getString("jobApplyObject")?.let { Gson().fromJson(it, JobApplySubmitObject::class.java) },
                dispatcher,
            )
        }
}
