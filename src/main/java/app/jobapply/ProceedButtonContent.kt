/*
 * Draws the proceed button, an optional cancel link and a bottom spacer in a centred column. The
 * button's label, enabled state and spinner come from isSubmitting and the view model's uiState. A
 * click builds a JobApplyAction from the values held by this class and runs it. The link only sets
 * showSkipDialog, which the caller owns and must react to.
 */
package app.jobapply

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
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.theme.appDimensions
import app.theme.appTypography
import app.theme.ColorPalette
import buttons.ButtonMedium as PrimaryButton
import app.jobapply.JobApplyAction as ProceedClickHandler
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.R

/**
 * Constructor values are read at each composition and at click time, so the caller must rebuild
 * this object when any of them changes.
 */
class ProceedButtonContent(
    val viewModel: EducationViewModel,
    val isSubmitting: MutableState<Boolean>,
    val navController: NavController,
    val jobId: String?,
    val jobTitle: String?,
    val jobType: String?,
    val jobFlow: JobDetailResponseModel.JobFlow,
    val currentStep: Int,
    val totalSteps: Int,
    val editIndex: Int?,
    val jobDraft: JobDraftResponse?,
    val submitObject: JobApplySubmitObject?,
    val profile: CareerProProfileResponse?,
    val context: Context,
    val showSnackBar: DispatchLambda,
    val showSkipDialog: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val buttonModifier = Modifier.padding(horizontal = appDimensions().horizontalPadding)
            // Label follows isSubmitting: label_form_submit while true, otherwise the resource
            // given by its literal id.
            val str = stringResource(if (isSubmitting.value) R.string.label_form_submit else 2132017973)
            val isLoading = viewModel.uiState.collectAsState().value.isLoading
            // Enabled needs both not loading and a valid form; for example, isLoading true
            // disables the button and shows the spinner whatever isFormValid says.
            val isEnabled = !viewModel.uiState.collectAsState().value.isLoading &&
                    viewModel.uiState.collectAsState().value.isFormValid
            // Arguments are positional: label, test tag "btnProceed", modifier, a fixed true,
            // enabled, loading, then the click action.
            PrimaryButton(
                str,
                "btnProceed",
                buttonModifier,
                true,
                isEnabled,
                isLoading,
                { ProceedClickHandler(
                    viewModel, navController, jobId, jobTitle, jobType, jobFlow, currentStep, totalSteps,
                    editIndex, jobDraft, submitObject, profile, isSubmitting, context, showSnackBar, 0
                ).invoke() }
            )
            // The secondary link is only offered while not submitting
            if (!isSubmitting.value) {
                val skipText = stringResource(R.string.job_apply_draft_cancel)
                val linkStyle = appTypography().linkText
                val linkColor = ColorPalette.primary
                val linkModifier = Modifier.padding(top = appDimensions().topPadding)
                // remember keeps one lambda instance across recompositions; it only raises
                // showSkipDialog.
                val onSkipClick = remember { { showSkipDialog.value = true } }
                Text(
                    text = skipText,
                    modifier = linkModifier.clickable(onClick = onSkipClick),
                    color = linkColor,
                    style = linkStyle
                )
            }
            // Spacer sits outside the if, so the bottom gap stays while submitting.
            Spacer(Modifier.height(appDimensions().bottomSpacing))
        }
    }
}
