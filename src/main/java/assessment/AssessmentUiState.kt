package assessment

import app.assessment.AssessmentDetailsUIState
import app.assessment.AssessmentViewModel
import app.assessment.ClickHandlerLambda
import app.screens2.AppScreensKt
import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse
import kotlinx.coroutines.flow.StateFlow

/*
 * The assessment view model's state and events under the names the assessment landing's content
 * (app.ui.ScreenContentLambda kind 2) and the web view's assessment card (app.webview.WebViewScreenContent)
 * read them by, joined to app.assessment.AssessmentViewModel's state (AssessmentDetailsUIState) and
 * actions. Which field is which follows from the landing's own take button (AssessmentLanding.kt),
 * which waits on isLoading or isLoadingDynamicHomePageItems, and from the actions the view model
 * handles (ClickHandlerLambda clears isError, SwitchShareLoadingState sets isShareLoading).
 */

typealias AssessmentUiState = AssessmentDetailsUIState

/** The state flow the screens collect. */
val AssessmentViewModel.uiState: StateFlow<AssessmentDetailsUIState> get() = stateFlow

/** Events the screens send, handed on to the view model's actions. */
fun AssessmentViewModel.onEvent(event: AppScreensKt) = handleAction(event)

object AssessmentEvent {
    /** The error message was shown: clears it. */
    @JvmField val ErrorShown: AppScreensKt = ClickHandlerLambda
}

/** The entitlement / dynamic home items still loading (the second loading flag). */
val AssessmentDetailsUIState.isPending: Boolean get() = isLoadingDynamicHomePageItems
val AssessmentDetailsUIState.isSubmitting: Boolean get() = isLoadingDynamicHomePageItems

/** The loaded assessment page. */
val AssessmentDetailsUIState.details: AssessmentDetailsResponse? get() = assessmentDetails
val AssessmentDetailsUIState.response: AssessmentDetailsResponse? get() = assessmentDetails

/** The error message to show, null when there is none. */
val AssessmentDetailsUIState.errorMessage: String? get() = isError
val AssessmentDetailsUIState.error: String? get() = isError

/** The dimmed overlay with a spinner while the share image is being made. */
val AssessmentDetailsUIState.showProgressOverlay: Boolean get() = isShareLoading
