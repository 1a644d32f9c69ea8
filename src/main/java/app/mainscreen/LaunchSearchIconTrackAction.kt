/*
 * Switches to the IO dispatcher and runs TrackSearchIconClickAction with the same view model and
 * params, suspending until it finishes.
 */
package app.mainscreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchSearchIconTrackAction(
    private val viewModel: WebinarViewModel,
    private val params: SearchIconClicked
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            TrackSearchIconClickAction(viewModel, params).invoke()
        }
    }
}
