/*
 * Submits a draft document model under a unique key, emitting Loading and then the wrapped
 * response.
 */
package app.enrollment

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import app.content.remote.JobRepository
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DraftDocumentFlow(
    useCase: CareerProProvider,
    key: String,
    model: JobDraftResponse.DraftDocumentModel
): Flow<ApiResult<DataResponse<JobDraftResponse>>> = flow {
    // The provider's repository must be a JobRepository, or the cast fails on collection.
    val repository : JobRepository = useCase.careerProRepository as JobRepository
    emit(Loading)
    // execute wraps the call in an ApiResult, so success or failure arrives as the second
    // emission.
    val result: ApiResult<DataResponse<JobDraftResponse>> = repository.execute {
        repository.draftDocument(
            uniqueId = key,
            body = model
        )
    }
    emit(result)
}
