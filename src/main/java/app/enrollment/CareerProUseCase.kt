package app.enrollment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.network.result.result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CareerProUseCase(
    val careerProRepository: CareerProRepository
) {
    /** The Hilt graph (ProviderFactory) also passes a number, R8's tag of the merged class; each tag is this same use case. */
    constructor(careerProRepository: CareerProRepository, kind: Int) : this(careerProRepository)

    /**
     * Emits Loading, then the single result of update, and completes.
     */
    fun streamWithParams(userId: String?, jobId: String, params: Map<out String?, Any?>): Flow<result<Any>> =
        flow {
            emit(app.network.result.Loading)
            @Suppress("UNCHECKED_CAST") emit(careerProRepository.update(userId, jobId, params as Map<String, Any?>))
        }


    /**
     * Loads pages of 10. Pager calls the factory each time it needs a source, so each refresh gets
     * a new CareerProPagingSource.
     */
    fun observeWithFlag(tokenItem: String?, premium: Boolean?) =
            Pager(PagingConfig(pageSize = 10)) {
                    CareerProPagingSource(careerProRepository, premium, tokenItem)
            }.flow

}
