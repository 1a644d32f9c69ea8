package ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import util.OnLifecycleEvent

/**
 * The my-learning tabs' lifecycle observer (MyLearningContent): every lifecycle event of the
 * screen's owner ([setConfig], the composition's when null) goes to [lambdaDispatcher] as (owner,
 * event) while the screen is composed, as app.support's AppHelpers.ScopedContent (left out, in the
 * composer-taking form) runs it; hands on to util.OnLifecycleEvent.
 */
@Composable
fun ScopedContent(setConfig: LifecycleOwner?, lambdaDispatcher: (Any, Any) -> Any) =
    OnLifecycleEvent(setConfig) { owner, event -> lambdaDispatcher(owner, event) }
