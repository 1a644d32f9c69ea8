/*
 * Sets isDraftTraverseCompleted in the holder's state, after a one-second pause when the event
 * requests one.
 */
package app.jobapply

import app.screens.ResumeEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class DelayedResetLambda(
    private val state: ResumeEvent,
    private val holder: ExperienceEditViewModel,
) {
    suspend fun invoke() {
        // Throws ClassCastException unless the event is a DraftTraverseComplete2.
        if ((this.state as DraftTraverseComplete2).isDelay) {
            delay(1000L)
        }
        this.holder.state.update {
            it.copy(
                isDraftTraverseCompleted = true
            )
        }
    }
}
