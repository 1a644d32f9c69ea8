/*
 * Processes values that other screens leave in the current back stack entry's saved state, then
 * applies an experience edit or performs the one-time job-flow setup. An experienceDetails JSON is
 * parsed with Gson into an ExperienceModel and sent to the view model as an update or an add.
 * Without it, the flow is set up once and a draft may be submitted straight through. Last, an
 * applyJobSuccess flag sends the user home.
 */
package app.jobapply

import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import androidx.navigation.NavController

class SubmitJobApplicationAction(
    val navController: NavController,
    val viewModel: ExperienceEditViewModel,
    val profile: CareerProProfileResponse?,
    val draft: JobDraftResponse?,
    val canApply: Boolean,
    val selectedIndex: Int?,
    val maxIndex: Int,
    val jibName: String?,
    val jobId: String?,
    val jobTitle: String?,
    val jobFlow: JobDetailResponseModel.JobFlow?,
    val questionCount: Int,
    val submitObject: JobApplySubmitObject?) {

    suspend fun run(){
        // With no current back stack entry nothing is done, not even the success navigation.
        val backStackEntry = navController.currentBackStackEntry?.savedStateHandle ?: return
        // Results handed back by other screens through the saved state handle
        val experienceDetail: String? = backStackEntry.get<String>(
                "experienceDetails"
            )
        val updateIndex: Int? = backStackEntry.get<Int>(
                "updateIndex"
            )
        // Removing the JSON after reading means a later run sees null and does not apply the same
        // experience twice.
        navController.currentBackStackEntry?.savedStateHandle?.remove<String>("experienceDetails")
        if (experienceDetail != null) {
            val experienceDetailModel = Gson().fromJson(
                experienceDetail, ExperienceModel::class.java
            )
            viewModel.onEvent(
                if ((updateIndex != null) && (updateIndex >= 0)) {
                    UpdateExperienceDetail(experienceDetailModel, updateIndex)
                } else {
                    AddExperienceDetail(experienceDetailModel)
                }
            )

        } else {
            if (!viewModel.uiState.value.jobFlowSetUpDone) {
                viewModel.onEvent(SetJobFlowEvent(profile, draft))

                // Example: with canApply true, selectedIndex 3 and maxIndex 2, the application is
                // submitted with the flag true and the traversal is marked delayed. A
                // selectedIndex of 2, -1 or null marks it complete without the delay.
                if ((!viewModel.uiState.value.isDraftTraverseCompleted)
                    && canApply
                    && (selectedIndex != null) && (selectedIndex != -1)
                    && (selectedIndex > maxIndex)
                ) {
                    submitJobApply(
                        viewModel, navController, jibName, jobId, jobTitle,
                        jobFlow, maxIndex, questionCount, selectedIndex, draft, true,
                        submitObject, profile,
                    )
                    viewModel.onEvent(DraftTraverseComplete2(true))
                } else {
                    viewModel.onEvent(DraftTraverseComplete2(false))
                }
            }
        }

        if (backStackEntry.get<Boolean>("applyJobSuccess") != null) {
            // The "applied" value is set after navigating, so it lands on the home screen's new
            // entry rather than this one.
            navController.navigate("home_screen", NavOptionsAction(navController, 2))
            navController.currentBackStackEntry?.savedStateHandle?.set(
                    "applied", "JobType"
                )
        }
    }
}
