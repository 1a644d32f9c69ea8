/*
 * Renders the centred submit button of a job application and decides from the view model's UI
 * state and the job flow whether it can be pressed. While a submission is loading, the button is
 * marked as loading and stays disabled. Otherwise it is enabled unless a mandatory test link or a
 * mandatory mock link is left unchecked. Clicking hands the job code, user id, submit object,
 * navigation controller, context and result handler to ActionRunner.
 */
package app.jobapply

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import androidx.navigation.NavController
import app.ui.ActionRunner as ProceedClickAction
import app.ui.DispatchLambda as SubmitResultHandler
import components.AppButton
import app.screens2.getStringResource
import theme.appSpacing
import com.dorreren.usermanagement.R

class ProceedButtonContent2(
    private val viewModel: JobApplyViewModel3,
    private val jobFlow: JobDetailResponseModel.JobFlow?,
    private val jobCode: String,
    private val userId: String,
    private val submitObject: JobApplySubmitObject,
    private val flowState: NavController,
    private val context: Context,
    private val onSubmit: SubmitResultHandler,
) {
    @Composable
    operator fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val btnText = getStringResource(R.string.label_form_submit)
            // collectAsState makes this composable recompose whenever uiState emits, so the
            // enabled flag is recomputed on each change.
            val dataInfo = viewModel.uiState.collectAsState().value
            val status = dataInfo.isSubmitLoading
            val testLink = jobFlow?.testLink
            var btnCheck = false
            if (!dataInfo.isSubmitLoading) {
                if (testLink?.isMandatory == true) {
                    if (dataInfo.testChecked)
                        btnCheck = true
                }
                else {
                    btnCheck = true
                }
            }
            val mockLink = jobFlow?.mockLink
            val m = mockLink?.isMandatory == true
            // The mock check runs after the loading and test checks and can only turn the flag
            // off; e.g. not loading, no mandatory test and an unchecked mandatory mock gives
            // false.
            if (m && !dataInfo.mockChecked) {
                btnCheck = false
            }
            AppButton(
                displayText = btnText,
                contentDescription = "btnProceed",
                modifier = Modifier.padding(
                    start = appSpacing().xxLarge,
                    top = appSpacing().medium,
                    end = appSpacing().xxLarge,
                    bottom = appSpacing().xLarge
                ),
                isPrimary = true,
                buttonIsEnable = btnCheck,
                isLoading = status,
                onClick = ProceedClickAction(viewModel, jobCode, userId, submitObject, flowState, context, onSubmit)
            )
        }
    }
}
