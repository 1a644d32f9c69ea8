package app.webinar.ui

import app.counselling.ui.DialogEvent

/**
 * The webinar list's dialog event that OnboardingViewModel.onEvent takes beside its other events:
 * [DismissDialog] (sent by DispatchActionLambda) closes the dialog (OnboardingViewModel.showDialog).
 */
class UiEvent private constructor() : DialogEvent() {
    companion object {
        @JvmField val DismissDialog = UiEvent()
    }
}
