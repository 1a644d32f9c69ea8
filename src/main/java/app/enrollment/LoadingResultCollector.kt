package app.enrollment

import app.delegate2.DelegatingHolder
import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class LoadingResultCollector(private val repository: DelegatingHolder) {

     suspend fun collect(emit: FlowCollector<ApiResult<GTUResponseModel>>) {
        // Emits Loading, then the gtu() result as returned.
        emit.emit(ApiResult.Loading)
        emit.emit(repository.delegate.gtu())
    }
}
