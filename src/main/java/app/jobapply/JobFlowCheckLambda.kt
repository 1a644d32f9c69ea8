/*
 * Reads values kept on the savedStateHandle and acts on the view model. A stored education JSON
 * string is parsed and sent as UpdateEducationDetail. Otherwise, if the view model is not loading,
 * SetJobFlow3 carries the job flow, profile and draft, and an automatic draft save may follow. An
 * "applyJobSuccess" entry is checked separately and sends navigation to "home_screen". Nothing
 * runs when navigator.g()?.b() yields null.
 */
package app.jobapply

import app.json.gson.ComposeHelpers
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import v3.r_2
import v3.*

public class JobFlowCheckLambda(
    val navigator: r_2,
    val viewModel: EducationViewModel,
    val jobFlow: JobDetailResponseModel.JobFlow?,
    val profile: CareerProProfileResponse?,
    val jobDraftData: JobDraftResponse?,
    val autoApplyFlag: Boolean,
    val manageCount: Int?,
    val jobQuestion: Int,
    val applicationType: String?,
    val activityNameHelperObject: String?,
    val jobTitle: String?,
    val userType: Int,
    val passedData: JobApplySubmitObject?
) {
    suspend fun invoke() {
        navigator.g()?.b()?.let { savedStateHandle ->
            val educationDetailsJson = savedStateHandle.b<String>("educationDetails")
            if (educationDetailsJson != null) {
                val educationModel = ComposeHelpers.fromJson(EducationModel::class.java, educationDetailsJson)
                viewModel.onAction(
                    UpdateEducationDetail(
                        educationModel
                    ))

            } else {
                if (!viewModel.uiStateFlow.value.isLoading) {
                    viewModel.onAction(
                        SetJobFlow3(
                            jobFlow,
                            profile,
                            jobDraftData
                        )
                    )
                    // isJobApplied is read after SetJobFlow3 has been dispatched, not before it.
                    val shouldAutoDraftAndSubmitOnce = !viewModel.uiStateFlow.value.isJobApplied
                    // All five conditions must hold. Example: manageCount 5 with jobQuestion 3
                    // saves the draft. A manageCount of 3 with jobQuestion 3 goes to the else
                    // branch and sends DraftTraverseCompleteFlag(false), and so does a manageCount
                    // of -1 or null.
                    if (shouldAutoDraftAndSubmitOnce && autoApplyFlag && manageCount != null && manageCount != -1 && manageCount > jobQuestion) {
                        JobDraftSaver.saveDraft(
                            viewModel,
                            navigator,
                            applicationType,
                            activityNameHelperObject,
                            jobTitle,
                            jobFlow,
                            jobQuestion,
                            userType,
                            manageCount,
                            jobDraftData,
                            true,
                            passedData,
                            profile
                        )
                        viewModel.onAction(DraftTraverseCompleteFlag(true))
                    } else {
                        viewModel.onAction(DraftTraverseCompleteFlag(false))
                    }
                }
            }

            // Runs after either branch above, including when educationDetails was found. Only
            // presence is checked, so a stored false also navigates.
            if (savedStateHandle.b<Boolean>("applyJobSuccess") != null) {
                navigator.q("home_screen", NavigationLambda(navigator, 0))
                navigator.g()?.b()?.d("applied", "JobType")

            }
        }
    }
}
