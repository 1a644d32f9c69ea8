/*
 * Sets splashDone after a one-second delay, but only when it is not already set.
 */
package app.main

import com.dorreren.presentation.MainActivity
import kotlinx.coroutines.delay

class DelayedFlagSetter(
    private val activity: MainActivity
) {
    suspend fun run() {
        val mainViewModel = activity.getMainViewModel()
        if (!mainViewModel.splashDone.value) {
            delay(1000L)
            mainViewModel.splashDone.value = true
        }
    }
}
