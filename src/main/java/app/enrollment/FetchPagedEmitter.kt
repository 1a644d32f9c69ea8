/*
 * Emits Loading, then runs IntegerStringLambda with query and page inside JobRepository.execute
 * and emits whatever result comes back.
 */
package app.enrollment

import app.content.remote.IntegerStringLambda
import app.content.remote.JobRepository
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

class FetchPagedEmitter(
    private val useCase: CareerProUseCase,
private val query: String,
    private val page: Int?) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading)
        val repository = useCase.careerProRepository as JobRepository
        // The page value may be null and is passed to the lambda unchanged.
        val result = repository.execute { IntegerStringLambda(repository, query, page)() }
        collector.emit(result)
    }
}
