// Adapter: kotlinx.coroutines.flow helpers under the merged holder name FlowUtils.
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn

object FlowUtils {
    /** launchIn: collects the flow in the scope. */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
