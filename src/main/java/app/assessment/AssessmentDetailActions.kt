package app.assessment

import app.screens2.AppScreensKt

/** Asks for the learner's entitlements (dynamic home); Empty is sent when the screen has no deep link. */
open class DeepLinkUiState : AppScreensKt() {
    object Empty : DeepLinkUiState()
}

/** Clears the assessment page's error. */
object ClickHandlerLambda : AppScreensKt()
