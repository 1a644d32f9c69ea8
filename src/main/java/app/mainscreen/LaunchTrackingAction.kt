/*
 * Switches to the IO dispatcher and runs SendSearchTrackingAction with the same view model and
 * params, suspending until it finishes.
 */
package app.mainscreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchTrackingAction(
    private val viewModel: WebinarViewModel,
    private val params: ReferAndEarnClicked,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            SendSearchTrackingAction(viewModel, params).invoke()
        }
    }
}
