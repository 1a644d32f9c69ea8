/*
 * Suspends three seconds, then advances a shared speaker index one step, wrapping by the current
 * speaker count.
 */
package app.webinar.ui

import Z.*
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

class SpeakerRotator(
    private val onEvent: WebinarDetailViewModel,
    private val uiState: MutableIntState,
) {
    suspend fun rotate() {
        delay(3000)
        val i = uiState.intValue + 1
        // With three speakers, index 2 becomes 3 % 3 = 0.
        uiState.intValue = (
            i %
                (onEvent.detailsState.stateFlow.value.webinarDetails?.speakers?.size ?: 0)
        )
    }
}
