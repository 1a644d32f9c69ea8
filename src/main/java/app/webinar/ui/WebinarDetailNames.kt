package app.webinar.ui

import androidx.compose.runtime.MutableIntState

// Names WebinarDetailContent (WebinarDetailScreen.kt) reads that no file holds under any name.

/** The pull-to-refresh spinner follows the details load. */
val WebinarDetailUiState.isRefreshing: Boolean get() = isWebinarLoading

/** The details under the name the detail's content (DetailContentLambda) reads them by. */
val WebinarDetailUiState.webinarDetail get() = webinarDetails

/** StatusBarColorSetter hands the screen's events to the view model by calling it. */
operator fun WebinarDetailViewModel.invoke(event: app.screens.ResumeEvent) = handleEvent(event)

/** SpeakerRotator reads the details as detailsState.stateFlow: the view model's ui state. */
val WebinarDetailViewModel.detailsState: WebinarDetailViewModel get() = this
val WebinarDetailViewModel.stateFlow: kotlinx.coroutines.flow.StateFlow<WebinarDetailUiState> get() = uiState

/** The screen's entry effect: status bar colour, then the details load for slug. */
@Suppress("UNUSED_PARAMETER")
fun ScreenEnterEffect(
    view: android.view.View,
    context: android.content.Context,
    viewModel: WebinarDetailViewModel,
    slug: String,
    continuation: kotlin.coroutines.Continuation<*>?,
): Function2<*, *, *> {
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        StatusBarColorSetter(view, context, viewModel, slug).run()
    }
    return (block as Any) as Function2<*, *, *>
}

/** The speakers' carousel: moves expandedState to the next speaker after a pause (keyed on it). */
@Suppress("UNUSED_PARAMETER")
fun SpeakerIndexEffect(
    viewModel: WebinarDetailViewModel,
    expandedState: MutableIntState,
    continuation: kotlin.coroutines.Continuation<*>?,
): Function2<*, *, *> {
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        SpeakerRotator(viewModel, expandedState).rotate()
    }
    return (block as Any) as Function2<*, *, *>
}


/** The past webinars view model's state under the name ActionDispatcher kind 4 reads it by (the user's webinars and their status). */
val OnboardingViewModel.uiState: kotlinx.coroutines.flow.MutableStateFlow<PastWebinarUiState> get() = _uiState
