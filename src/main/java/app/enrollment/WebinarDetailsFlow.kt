/*
 * Loads webinar details for one course, emitting Loading and then the guarded repository result.
 */
package app.enrollment

import app.content.remote.ProgramRepository
import app.content.remote.WebinarDetailsCall
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WebinarDetailsFlow(private val dataSource: CareerProGateway, private val courseId: String) {

    fun asFlow(): Flow<ApiResult<*>> = flow {
        emit(Loading)
        // The cast throws ClassCastException when the gateway's repository is not a
        // ProgramRepository.
        val programRepository = dataSource.programRepository as ProgramRepository
        val apiResult = programRepository.safeApiCall(WebinarDetailsCall(programRepository, courseId, null))
        emit(apiResult)
    }
}
