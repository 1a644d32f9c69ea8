/*
 * Emits Loading, then sends the request through the holder's delegate, cast to PaymentsRepository,
 * and emits the result that execute returns.
 */
package app.enrollment

import app.content.remote.MyPaymentsLambda
import app.content.remote.PaymentsRepository as MyPaymentsRepository
import app.delegate2.DelegatingHolder
import app.network.result.Loading
import com.dorreren.usermanagement.data.model.request.MyPaymentsRequest
import kotlinx.coroutines.flow.FlowCollector

class MyPaymentsEmitter( private val api: DelegatingHolder,
    private val request: MyPaymentsRequest) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading)
        val repository = api.delegate as MyPaymentsRepository
        // The !! throws inside the execute block whenever MyPaymentsLambda returns null.
        val result = repository.execute { MyPaymentsLambda(repository, request)()!! }
        collector.emit(result)
    }
}
