// Adapter: kotlinx.coroutines.flow's launchIn under the name the job-application steps call
// (FlowUtils.lastValue(flow, scope): collect the flow in the scope).
package app.jobapply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

object FlowUtils {
    @JvmStatic
    fun lastValue(collectingFlow: Flow<*>, scope: CoroutineScope): Job = collectingFlow.launchIn(scope)
}
