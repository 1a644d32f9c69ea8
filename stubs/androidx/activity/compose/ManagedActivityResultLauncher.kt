// Stand-in for activity-compose (an AAR, not served): ManagedActivityResultLauncher, the launcher a
// composable remembers (launching hands the input to the given function);
// rememberLauncherForActivityResult, which registers the contract with the hosting
// ComponentActivity stand-in while in the composition; and BackHandler (the V6 stand-in).
package androidx.activity.compose

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O>(
    override val contract: ActivityResultContract<I, O>,
    private val onLaunch: (I) -> Unit,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: ActivityOptionsCompat?) = onLaunch(input)

    override fun unregister() {}
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val current by rememberUpdatedState(onResult)
    var context = LocalContext.current
    while (context !is ComponentActivity && context is ContextWrapper) context = context.baseContext
    val activity = context as? ComponentActivity
    // Keyed on the contract's class: a contract built anew at each composition keeps its registration (and request code).
    val registered = remember(activity, contract::class) {
        activity?.registerForActivityResult(contract, ActivityResultCallback { current(it) })
    }
    DisposableEffect(registered) { onDispose { registered?.unregister() } }
    return remember(registered) {
        ManagedActivityResultLauncher(contract) { input ->
            checkNotNull(registered) { "Launcher has not been initialized" }.launch(input)
        }
    }
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) = V6.BackHandler(enabled, onBack)
