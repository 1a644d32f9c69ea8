// Adapter for kotlinx.coroutines' flow builder as the code names it: SuspendFlow(block, kind) is
// flow { block(this) } over the app's result values.
package flowbuilders

import app.network.result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("UNUSED_PARAMETER")
class SuspendFlow(
    block: suspend (FlowCollector<ApiResult<out Any?>>) -> Unit,
    kind: Int
) : Flow<ApiResult<out Any?>> by flow({ block(this) })
