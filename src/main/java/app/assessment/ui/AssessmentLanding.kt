/*
 * Shows the assessment landing. AssessmentNavHost resolves the Hilt view model, runs a one-off
 * LinkLoadEffect with the view, that view model, the assessmentRepository string as title and
 * baseUrl as link, and lays out a Scaffold whose body is AssessmentContent. The bottom bar shows
 * AssessmentTakeButton only once the view model's state holds assessment details attributes. The
 * button reads the same state flow for its label and loading flag and hands clicks to
 * onEvent.onTakeAssessment. The assessmentRepository string is also passed on as the button's
 * activity and the content's accessToken, and selectedCountryCode is passed as formType.
 */
package app.assessment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.assessment.AssessmentViewModel
import app.assessment.LinkLoadEffect
import app.components.ButtonMedium
import app.theme.spacing
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import app.ui.DispatchLambda as ScreenEventHandler

// The assessment landing's host and its take button, moved (lines kept) from AssessmentScreensRest.kt:
// they wait only on the start's cycle (the tracker) and on the joins AssessmentContent and onTakeAssessment.

@Composable
fun AssessmentNavHost(
    navController: NavHostController,
    assessmentRepository: String,
    selectedCountryCode: String,
    baseUrl: String,
    onEvent: ScreenEventHandler,
) {
    // hiltViewModel resolves against the current ViewModelStoreOwner, so the call inside
    // AssessmentTakeButton gets this same instance as long as both sit under one owner.
    val viewModel: AssessmentViewModel = hiltViewModel()
    val view = LocalView.current
    // Keyed on Unit, the effect runs once when the host enters composition and is not restarted
    // when baseUrl or assessmentRepository change on recomposition.
    LaunchedEffect(Unit) {
        LinkLoadEffect(
                view = view,
                navigator = viewModel,
                title = assessmentRepository,
                link = baseUrl,
            ).invoke()
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Collecting inside the bottomBar lambda recomposes the bar with the state; while
        // assessmentDetails or its attributes are null, the bar stays empty.
        Scaffold(
            bottomBar = {
                viewModel.stateFlow.collectAsState().value.assessmentDetails?.attributes?.let { details ->
                    AssessmentTakeButton(
                        assessmentDetails = details,
                        navController = navController,
                        activity = assessmentRepository,
                        formType = selectedCountryCode,
                        onEvent = onEvent,
                    )
                }
            },
        ) { paddingValues ->
            AssessmentContent(
                paddingValues = paddingValues,
                navController = navController,
                viewModel = viewModel,
                accessToken = assessmentRepository,
                onEvent = onEvent,
            )
        }
    }
}

// Test Taken Button

@Composable
fun AssessmentTakeButton(
    assessmentDetails: AssessmentDetails,
    navController: NavHostController,
    activity: String?,
    formType: String?,
    onEvent: ScreenEventHandler,
) {
    // Accessing the context from the composition parent
    val context = LocalContext.current
    val viewModel: AssessmentViewModel = hiltViewModel()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .shadow(2.dp)
            .padding(spacing().medium),
    ) {
        val state = viewModel.stateFlow.collectAsState()
        // While either loading flag is set, the label is empty and the button is disabled with its
        // loading indicator on; otherwise the entitlement flag picks between the take and purchase
        // strings.
        val title = when {
            state.value.isLoading || state.value.isLoadingDynamicHomePageItems -> ""
            state.value.isAssessmentEntitlementDone -> context.getString(R.string.title_take_assessment)
            else -> context.getString(R.string.btn_purchase)
        }
        ButtonMedium(
            text = title,
            resourceId = "btnTakeAssessment",
            isRectangle = true,
            isEnabled = !(state.value.isLoading || state.value.isLoadingDynamicHomePageItems),
            isLoading = state.value.isLoading || state.value.isLoadingDynamicHomePageItems,
            onClick = {
                onEvent.onTakeAssessment(
                    context,
                    viewModel,
                    assessmentDetails,
                    navController,
                    activity,
                    formType,
                )
            },
        )
    }
}
