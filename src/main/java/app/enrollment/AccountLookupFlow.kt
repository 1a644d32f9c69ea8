/*
 * Runs a two-string key-value request on the gateway's repository and forwards its single result
 * to a collector.
 */
package app.enrollment

import kotlinx.coroutines.flow.FlowCollector
import app.network.result.ApiResult
import app.network.result.Loading

/** Flow body: emits Loading, then the repository's result. */
class AccountLookupFlow(
    private val holder: CareerProGateway,
    private val firstArg:String,
    private val secondArg:String,

    )  {

    suspend fun emitTo(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading)
        with(holder.careerProRepository) {
            // firstArg and secondArg are passed through unchanged and in constructor order.
            collector.emit(
                keyValueRequest(firstArg,secondArg)
            )
        }
    }

}
