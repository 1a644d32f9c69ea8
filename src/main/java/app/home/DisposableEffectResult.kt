package app.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.enrollment.UserFlowProvider2

/**
 * The view model LaunchLoader and StateCollector (its only callers) work on, under the name they
 * give it: the user's profile flow, the repository that holds the signed-in user's id
 * (a WishlistAuthRepository) and the loading flag the collector sets.
 */
class DisposableEffectResult(val userFlow: UserFlowProvider2, val repository: Any) : ViewModel() {
    val loading = mutableStateOf(false)
}
