package app.webinar.ui

import kotlinx.coroutines.CoroutineScope

// Effect block that forwards the webinar id to the view model
fun sendEventLambda(viewModel: WebinarViewModel, webinarID: String?): suspend CoroutineScope.() -> Unit = {
    viewModel.onEvent(PassBusinessVertical(webinarID))
}
