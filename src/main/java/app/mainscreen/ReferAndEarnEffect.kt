/*
 * Suspending effect that wraps the activity and section in ReferAndEarnClicked and passes it to
 * the view model's handleEvent on each run.
 */
package app.mainscreen

import kotlinx.coroutines.CoroutineScope

class ReferAndEarnEffect(val viewModel:WebinarViewModel,val activityName:String,val sectionClicked:String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.handleEvent(ReferAndEarnClicked(activityName,sectionClicked))
    }
}
