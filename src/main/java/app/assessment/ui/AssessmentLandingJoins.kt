package app.assessment.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.assessment.AssessmentViewModel
import app.ui.ActionRunner
import app.ui.ScreenContentLambda
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import app.ui.DispatchLambda as ScreenEventHandler

/*
 * The assessment landing host's two pieces under the names AssessmentNavHost calls, handed on to
 * their compiled forms.
 */

/** The scaffold's content: ScreenContentLambda kind 2 (view model, navController, slug, the snackbar callback). */
@Composable
fun AssessmentContent(
    paddingValues: PaddingValues,
    navController: NavHostController,
    viewModel: AssessmentViewModel,
    accessToken: String,
    onEvent: ScreenEventHandler,
) = ScreenContentLambda(viewModel, navController, accessToken, onEvent, 2).invoke(paddingValues, currentComposer, 0)

/** The take button's click: ActionRunner case 1 (report, quiz URL or the lead form; offline snackbar through the tracker). */
fun ScreenEventHandler.onTakeAssessment(
    context: Context,
    viewModel: AssessmentViewModel,
    assessmentDetails: AssessmentDetails,
    navController: NavController,
    activity: String?,
    formType: String?,
) = ActionRunner(context, viewModel, assessmentDetails, navController, activity, formType, this, 1).invoke()
