/*
 * Sends the profile view model its two start-up events in order: load with context, then disable
 * lifecycle events.
 */
package app.jobs

import app.jobs.BuildYourProfileViewModel as EventViewModel
import android.content.Context

class InitEventsLambda (private val viewModel: EventViewModel, private val context: Context){
    suspend fun invoke() {
        viewModel.onEvent(LoadScreenWithContext(context))
        viewModel.onEvent(IsLifeCycleEventAllowed(false))
    }
}
