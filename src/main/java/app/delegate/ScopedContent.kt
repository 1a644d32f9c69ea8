/*
 * Calls onResume whenever a lifecycle owner resumes: a DisposableEffect keyed on the owner adds a
 * LifecycleEventObserver, then removes it when the owner changes or the composable leaves.
 */
package app.delegate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Runs onResume each time the screen's lifecycle owner (the composition's when null) resumes. */
@Composable
fun ScopedContent(lifecycleOwner: LifecycleOwner?, onResume: () -> Unit) {
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    // Holding the newest onResume in state lets recompositions swap it without re-registering the
    // observer.
    val action = rememberUpdatedState(onResume)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) action.value() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
