/*
 * Builds a cold flow that emits Loading, then the single result of looking up a key by unique id.
 */
package app.enrollment

import app.content.remote.JobRepository
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CareerProFlow(useCase: CareerProUseCase, key: String): Flow<ApiResult<UniqueIdResponse>> =
    flow {
        // The cast throws when the flow is collected unless the repository is a JobRepository.
        val repository: JobRepository = useCase.careerProRepository as JobRepository

        emit(Loading)

        val result: ApiResult<UniqueIdResponse> = repository.execute {
            repository.getKeyByUniqueId(uniqueId = key)
        }

        emit(result)
    }
