// Stand-in for activity-compose (an AAR, not served): ManagedActivityResultLauncher, the launcher a
// composable remembers (launching hands the input to the given function), and rememberLauncherForActivityResult.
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

/**
 * activity-compose's rememberLauncherForActivityResult: the launcher answers at once when the
 * contract has a synchronous result (permissions already granted), else starts the contract's
 * intent on the host activity for a result (this host has no result registry to bring one back).
 */
@androidx.compose.runtime.Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val context = androidx.compose.ui.platform.LocalContext.current
    val currentContract = androidx.compose.runtime.rememberUpdatedState(contract)
    val currentOnResult = androidx.compose.runtime.rememberUpdatedState(onResult)
    return androidx.compose.runtime.remember {
        ManagedActivityResultLauncher(contract) { input ->
            val synchronous = currentContract.value.getSynchronousResult(context, input)
            if (synchronous != null) {
                currentOnResult.value(synchronous.value)
            } else {
                (context as? android.app.Activity)?.startActivityForResult(currentContract.value.createIntent(context, input), 0)
            }
        }
    }
}
