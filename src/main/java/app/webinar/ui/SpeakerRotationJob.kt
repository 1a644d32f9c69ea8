/*
 * Each call waits three seconds, then moves the shared speaker index one step forward.
 */
package app.webinar.ui

import androidx.compose.runtime.MutableIntState
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Advances the shown speaker after a pause, wrapping around the speaker list.
class SpeakerRotationJob(private val webinar: UpcomingWebinarModel, private val speakerIndexState: MutableIntState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)

        // With three speakers, index 2 becomes (2 + 1) % 3 = 0, back to the first speaker.
        val nextIndex = (speakerIndexState.intValue + 1) % (webinar.speakers?.size ?: 0)
        speakerIndexState.intValue = nextIndex
    }
}
