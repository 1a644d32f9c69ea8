/*
 * Holds the state of a feedback form and turns UI events into state changes or into flows launched
 * in viewModelScope. onEvent is the single entry point. Text edits and back toggles write uiState
 * directly. Like, negative-feedback and profile requests each build a CollectingFlow from a source
 * flow and a collector that receives this ViewModel, then launch it. uiState is the writable copy
 * of the screen state and uiStateFlow its read-only view, so reads through uiStateFlow see every
 * earlier write at once.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.FeedbackSubmitCollector
import app.enrollment.LoadingResultCollector
import app.enrollment.UserFlowProvider
import app.flow.BlockFlow
import app.flow.adapt.CollectingFlow
import app.screens2.Coroutines
import app.util.HashCombiner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class FormViewModel(
    val parameterRepository: UserFlowProvider,
    val paymentRepository: TaggedDelegate,
    val cartRepository: DelegatingHolder
) : ViewModel() {

    /**
     * Starts false, so isValid returns false and the button stays disabled until this is set true.
     */
    val isSubmittingState = mutableStateOf(false)

    // Mutable UI state
    val uiState = MutableStateFlow(UiState("", false, false, "", false, true))

    // Exposed StateFlow
    val uiStateFlow = uiState.asStateFlow()

    // Check if the form is valid
    fun isValid(): Boolean {
        // Both must hold: the flag is true and HashCombiner gives a positive result for the
        // current feedback text.
        return isSubmittingState.value && HashCombiner.combine(uiStateFlow.value.feedback) > 0
    }

    fun onEvent(event: Coroutines) {
        when (event) {
            is AddNegativeFeedback -> {
                // The feedback text is captured here once, so edits made after the event are not
                // part of this submission.
                val currentState = uiStateFlow.value
                val flow = CollectingFlow(
                    BlockFlow(FeedbackSubmitCollector(currentState.feedback, paymentRepository, null), 4),
                    StateCollectorSuspend(this, event.callback, null),
                    4
                )
                // launchIn ties the job to viewModelScope, so it is cancelled when the ViewModel
                // is cleared; each event starts a new job, and repeated events are not merged.
                flow.launchIn(viewModelScope)
            }

            is AddLike -> {
                val flow = CollectingFlow(
                    BlockFlow(LoadingResultCollector(cartRepository, null), 4),
                    ResultStateUpdater(this, event.callback, null),
                    4
                )
                flow.launchIn(viewModelScope)
            }

            is FeedbackChanged -> {
                // Longer text is dropped whole and the previous feedback stays; for example, a
                // 501-character paste changes nothing.
                if (event.feedback.length <= 500) {
                    uiState.value = uiState.value.copy(feedback = event.feedback)
                    // Must follow the feedback write, because isValid reads uiStateFlow and would
                    // otherwise judge the old text.
                    uiState.value = uiState.value.copy(isButtonEnabled = isValid())
                }
            }

            is UserProfileDataRequest -> {
                val flow = CollectingFlow(
                    parameterRepository.loadOnBoardingStatus(),
                    UserNameUpdateSuspend(this, null),
                    4
                )
                flow.launchIn(viewModelScope)
            }

            is NavigateBack -> {
                // update retries its lambda if another write lands first, so each event flips
                // isBackEnabled exactly once.
                uiState.update { it.copy(isBackEnabled = !it.isBackEnabled) }
            }
        }
    }
}
