package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The my-learning tabs' lifecycle observer (MyLearningContent): every lifecycle event of the
 * screen's owner ([setConfig], the composition's when null) goes to [lambdaDispatcher] as (owner,
 * event) while the screen is composed, as app.support's AppHelpers.ScopedContent (left out, in the
 * composer-taking form) runs it.
 */
@Composable
fun ScopedContent(setConfig: LifecycleOwner?, lambdaDispatcher: (Any, Any) -> Any) {
    val owner = setConfig ?: LocalLifecycleOwner.current
    val dispatch = rememberUpdatedState(lambdaDispatcher)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> dispatch.value(source, event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
