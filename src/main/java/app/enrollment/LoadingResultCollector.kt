package app.enrollment

import app.delegate2.DelegatingHolder
import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class LoadingResultCollector(private val repository: DelegatingHolder) : suspend (FlowCollector<ApiResult<GTUResponseModel>>) -> Unit {
    /** The form the rate-app view model builds it in (the last argument is R8's null continuation). */
    constructor(repository: DelegatingHolder, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(repository)

    override suspend fun invoke(emit: FlowCollector<ApiResult<GTUResponseModel>>) = collect(emit)


     suspend fun collect(emit: FlowCollector<ApiResult<GTUResponseModel>>) {
        // Emits Loading, then the gtu() result as returned.
        emit.emit(ApiResult.Loading)
        emit.emit((repository.delegate as app.content.remote.FeedbackRepository).gtu())
    }
}
