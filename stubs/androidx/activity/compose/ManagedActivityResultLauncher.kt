// Stand-in for activity-compose's ManagedActivityResultLauncher (activity-compose is an AAR, not
// served): the launcher a composable remembers; launching hands the input to the given function.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

class ManagedActivityResultLauncher<I, O>(
    override val contract: ActivityResultContract<I, O>,
    private val onLaunch: (I) -> Unit,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: Any?) = onLaunch(input)

    override fun unregister() {}
}
