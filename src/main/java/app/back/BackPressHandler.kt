package app.back

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Runs [onBack] on a back press while in the composition, through [dispatcher], or through the
 * activity holding the composition when it is null.
 */
@Composable
fun BackPressHandler(dispatcher: OnBackPressedDispatcher?, onBack: () -> Unit) {
    if (dispatcher == null) {
        V6.BackHandler(true, onBack)
        return
    }
    val current by rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = current()
        }
    }
    DisposableEffect(dispatcher) {
        dispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}
