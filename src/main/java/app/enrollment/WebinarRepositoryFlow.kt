/*
 * Fetches one webinar by its ID, emitting Loading first and then the result of the guarded call.
 */
package app.enrollment

import app.content.remote.ProgramRepository
import app.content.remote.WebinarQueryCall
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WebinarRepositoryFlow(private val repository: CareerProGateway, private val webinarId: String) {

    fun asFlow(): Flow<ApiResult<*>> = flow {
        emit(Loading)
        // This reads the gateway's webinarRepository, yet it still has to be a ProgramRepository,
        // or the cast throws.
        val programRepository = repository.webinarRepository as ProgramRepository
        emit(
            programRepository.safeApiCall(WebinarQueryCall(programRepository, webinarId, null))
        )
    }
}
