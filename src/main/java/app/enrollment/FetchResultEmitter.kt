/*
 * Emits Loading, then runs SubmitMapRequestLambda inside JobRepository.execute with the query, the
 * params map and the multipart part, and emits its result. The source's repository must be a
 * JobRepository, or the cast throws.
 */
package app.enrollment

import app.content.remote.JobRepository
import app.content.remote.SubmitMapRequestLambda
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

class FetchResultEmitter(
    private val source: CareerProGateway,
    private val query: String,
    private val params: Map<String, String>,
    private val transform: MultipartBody.Part
) {


    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading)
        val repository = source.careerProRepository as JobRepository
        val result = repository.execute { SubmitMapRequestLambda(repository, query, params, transform)() }
        collector.emit(result)
    }
}
