/*
 * Shows the apply controls for a job application once the documents view model reports no error
 * and no upload or profile load in progress. The main button's label and enabled state come from
 * the draft flags and the collected UI state. Its click runs JobApplyAction with all the draft,
 * file and navigation inputs. For an existing draft that is not new, a link to change the
 * application is added under the button.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.screens2.getStringResource
import app.ui.DispatchLambda
import app.ui.BooleanToggleAction as StateUpdateAction
import app.theme.appDimensions
import app.theme.appTypography
import app.ui3.UiUtils
import app.theme.ColorPalette
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

@Composable
internal fun JobDraftActions(
    viewModel: DocumentsViewModel,
    showContent: Boolean,
    hasDraftId: Boolean,
    isNewDraft: MutableState<Boolean>,
    navController: NavController,
    resumeFile: String,
    coverLetterFile: String,
    draftId: String,
    selectedUserJobFlow: JobDetailResponseModel.JobFlow,
    nextStep: Int,
    jobId: Int?,
    userJob: JobDraftResponse,
    context: Context,
    hideJobDetails: DispatchLambda,
    loading: MutableState<Boolean>
) {
    val uiState = viewModel.state.collectAsState().value
    // isSuccess is false if there is an error message or a document upload is running; e.g.
    // errorMessage null and isUploadDocLoading false gives true, and canProceed then also needs
    // isGetUserProfileLoading to be false.
    val isSuccess = !(uiState.errorMessage != null || uiState.isUploadDocLoading)
    val canProceed = isSuccess && !uiState.isGetUserProfileLoading

    when {
        // When either condition fails nothing is drawn at all, not even a disabled button.
        canProceed && showContent -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The label is save_and_apply only for a draft that has an id and is new,
                // otherwise apply; the button is disabled while a submit is loading.
                UiUtils.LargeButton(
                    text = getStringResource(if (hasDraftId && isNewDraft.value) R.string.save_and_apply else R.string.apply),
                    tag = "btnProceed",
                    modifier = Modifier.padding(horizontal = appDimensions().spacingXLarge),
                    textCase = true,
                    enabled = uiState.isButtonEnabled && !uiState.isSubmitLoading,
                    loading = uiState.isProceedLoading,
                    onClick = JobApplyAction(
                        hasDraftId, viewModel, navController, resumeFile, coverLetterFile, draftId, selectedUserJobFlow, nextStep, jobId, userJob, context, hideJobDetails, isNewDraft
                    )
                )

                when {
                    !isNewDraft.value && hasDraftId -> {

                        // remember with no keys keeps the first handler built, so it stays tied to
                        // the loading state passed on first composition.
                        Text(
                            text = getStringResource(R.string.change_application),
                            modifier = Modifier
                                .padding(top = appDimensions().spacingSmall)
                                .clickable(onClick = remember { StateUpdateAction(loading, 13) }),
                            color = ColorPalette.colorLink,
                            style = appTypography().body
                        )
                    }
                }

                Spacer(modifier = Modifier.height(appDimensions().spacingLarge))
            }
        }
    }

}
