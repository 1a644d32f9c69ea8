package app.webinar.ui

import Z.*
import kotlinx.coroutines.delay

class SpeakerRotator(
    private val onEvent: LambdaUnit,
    private val uiState: Z.h0_2,
) {
    suspend fun rotate() {
        delay(3000)
        val i = uiState.h() + 1
        // Wraps to the first speaker, so with 3 speakers index 2 becomes 0.
        uiState.i(
            i %
                (onEvent.detailsState.stateFlow.value.webinarDetails?.speakers?.size ?: 0)
        )
    }
}
