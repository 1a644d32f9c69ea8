package app.webinar.ui

import androidx.compose.runtime.MutableIntState
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoAdvanceSpeakerJob(
    @JvmField val model: UpcomingWebinarModel,
    @JvmField val state: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    // Waits three seconds, then moves to the next speaker, wrapping around at the end of the list.
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        // A null or empty speaker list leaves the index unchanged, which also avoids a modulo by
        // zero.
        val speakerCount = model.speakers?.size ?: 0
        if (speakerCount > 0) {
            // With three speakers, index 2 becomes (2 + 1) % 3 = 0.
            state.intValue = (state.intValue + 1) % speakerCount
        }
    }

}
