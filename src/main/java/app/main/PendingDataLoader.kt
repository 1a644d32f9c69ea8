/*
 * When the user is logged in, the app is ready and pendingData is non-empty, builds a BlockFlow
 * around the view model's wishlist updater, wraps it in a CollectingFlow with an
 * AuthStateCollector, hands that to o0_2.x with GlobalScope and launches LoadUserLambda in the
 * view model scope.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.enrollment.WishlistUpdateCollector
import app.flow.adapt.CollectingFlow
import app.flow.source.BlockFlow
import com.dorreren.presentation.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import wc.o0_2

class PendingDataLoader(
    private val activity: MainActivity
) {
    suspend fun run() {
        val mainViewModel = activity.getMainViewModel()
        val load = mainViewModel.loggedIn.value && mainViewModel.appReady.value
        if (load) {
            mainViewModel.pendingData.value?.let { data ->
                if (data.length > 0) {
                    val flow = BlockFlow(WishlistUpdateCollector(
                        mainViewModel.wishlistUpdater, true, null),
                        4
                    )
                    val collectingFlow = CollectingFlow(flow, AuthStateCollector(2, null), 4)
                    o0_2.x(collectingFlow, GlobalScope)
                    // The launch is not awaited, so run returns without waiting for the user load.
                    mainViewModel.viewModelScope.launch(block = LoadUserLambda(mainViewModel, null))
                }
            }
        }
    }
}
