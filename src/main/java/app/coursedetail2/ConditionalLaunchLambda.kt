/*
 * On each run call, launches LaunchedActionLambda(callback).run() in scope only when
 * isLightStatusBar(state) is true; otherwise run does nothing.
 */
package app.coursedetail2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConditionalLaunchLambda(
    private val scope: CoroutineScope,
    private val state: State<Any?>,
    private val callback: LazyListState
) {
    fun run() {
        if (isLightStatusBar(state)) {
            scope.launch { LaunchedActionLambda(callback).run() }
        }
    }
}
