package streams

import app.enrollment.FetchResultFlow
import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cold flow built around a flow block (kotlinx's flow { }), here the sign-out block of
 * MainActivity.trackLoginScreen.
 */
class Flow(private val block: FetchResultFlow, private val kind: Int) : kotlinx.coroutines.flow.Flow<ApiResult<*>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<*>>) {
        block.collect(collector)
    }
}
