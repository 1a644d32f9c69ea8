package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls onEvent with each lifecycle event of owner (the composition's owner when null) while the
 * caller is composed (the webinar detail screen's pause handling).
 */
@Composable
fun OnLifecycleEvent(owner: LifecycleOwner?, onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    val lifecycleOwner = owner ?: LocalLifecycleOwner.current
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event -> currentOnEvent.value(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** Calls onResume each time owner (the composition's owner when null) is resumed. */
@Composable
fun OnLifecycleResume(owner: LifecycleOwner?, onResume: () -> Unit) {
    val currentOnResume = rememberUpdatedState(onResume)
    OnLifecycleEvent(owner) { _, event -> if (event == Lifecycle.Event.ON_RESUME) currentOnResume.value() }
}
