/*
 * Suspend step that sends OnLoadScreen to the search filter view model, carrying
 * ScreenEventHandler branch 0, which is bound to that same view model and the nav controller.
 */
package app.jobs

import android.content.Context
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class CheckOnboardingSuspend(private val innerLookup: SearchFilterViewModel, private val coroutineScope: Context, private val callback: NavController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val stateData = innerLookup.state.value.isOnBoardingShown
        val appTour = innerLookup.state.value.appTour
        
        // A null appTour passes this check, so loading is skipped only when onboarding is already
        // shown or appTour is exactly 1.
        if (stateData || appTour == 1) {
            return
        }
        
        innerLookup.handleEvent(
            OnLoadScreen(
                this@CheckOnboardingSuspend.coroutineScope,
                ScreenEventHandler(
                    0,
                    this@CheckOnboardingSuspend.innerLookup,
                    callback
                )
            )
        )
    }

}
