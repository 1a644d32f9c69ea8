package app.jobapply

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import app.theme.ColorPalette
import app.ui3.LargeButton
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

/**
 * Footer of the job apply flow.
 *
 * Renders a centered column with:
 *  1. The Proceed/Submit [app.ui3.UiUtils.LargeButton]; its label depends on `submitting`.
 *  2. A "Preview" text link below the button, shown only while not submitting,
 *     that sets `answerState.value = true`.
 *  3. A bottom spacer.
 */
class ApplyFooterContent(
    private val viewModel: JobFlowViewModel,
    private val submitting: androidx.compose.runtime.MutableState<Boolean>,
    private val navController: androidx.navigation.NavController,
    private val jobTitle: String?,
    private val source: String?,
    private val jobType: String?,
    private val flow: JobDetailResponseModel.JobFlow?,
    private val stepIndex: Int,
    private val totalSteps: Int,
    private val lastAnswerIndex: Int?,
    private val draft: JobDraftResponse?,
    private val submitBody: JobApplySubmitObject?,
    private val context: android.content.Context,
    private val onResult: app.ui.DispatchLambda?,
    private val answerState: androidx.compose.runtime.MutableState<Boolean>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Implementing Function2<Composer, Int, Unit> lets an instance be passed where a composable
     * lambda taking the composer and flags is expected; the body runs as composable content on it.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) = app.resume.landing.render(composer) {
        // Read once and reused for the button padding, the Preview top gap and the bottom spacer,
        // so all three follow the same adaptive sizes.
        val footerAdaptiveSpec = app.events.SdkUtils.getAdaptiveLayoutSpec()

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Proceed/Submit button state: enabled only when not loading and the step allows it.
            val isLoading = viewModel.state.collectAsState().value.isSubmitLoading
            // While isSubmitLoading is true the button stays disabled even if isButtonEnabled is
            // true, so a second tap can't start another submit.
            val isEnabled = !viewModel.state.collectAsState().value.isSubmitLoading && viewModel.state.collectAsState().value.isButtonEnabled

            // The label is submit_btn while submitting.value is true, otherwise proceed_btn. The
            // click goes to JobApplyClickAction, which gets the same submitting state.
            app.ui3.UiUtils.LargeButton(
                btnText = app.screens2.getStringResource(
                    if (submitting.value) com.dorreren.usermanagement.R.string.submit_btn
                    else com.dorreren.usermanagement.R.string.proceed_btn
                ),
                tag = "btnProceed",
                modifier = androidx.compose.ui.Modifier.padding(horizontal = footerAdaptiveSpec.horizontalPadding),
                btnType = true,
                enabled = isEnabled,
                loading = isLoading,
                onClick = JobApplyClickAction(
                    viewModel,
                    navController,
                    jobTitle,
                    source,
                    jobType,
                    flow,
                    stepIndex,
                    totalSteps,
                    lastAnswerIndex,
                    draft,
                    submitBody,
                    submitting,
                    context,
                    onResult,
                    0,
                ),
            )

            // "Preview" link below the button, hidden while submitting.
            if (!submitting.value) {
                // Tapping only sets answerState to true. Nothing in this footer sets it back to
                // false.
                androidx.compose.material3.Text(
                    text = app.screens2.getStringResource(com.dorreren.usermanagement.R.string.preview),
                    modifier = androidx.compose.ui.Modifier
                        .padding(top = footerAdaptiveSpec.smallPadding)
                        .clickable { answerState.value = true },
                    color = ColorPalette.colorLink,
                    style = app.events.SdkUtils.getTypography().labelStyle,
                )
            }

            // Bottom spacer.
            Spacer(androidx.compose.ui.Modifier.height(footerAdaptiveSpec.largePadding))
        }
    }
}
