package app.enrollment

import app.content.remote.FetchSectionBySlug
import app.content.remote.WebinarRepository
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse
import app.content.remote.globalWebinarCompleteCall
import app.content.remote.programWebinarCompleteCall
import com.dorreren.usermanagement.data.model.ProgramWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.WebinarCompleteRequestModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.paging.FilteredWebinarPagingSource
import app.webinar.ui.BusinessVerticalItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Holds the webinar repository.
class WebinarRepositoryHolder2(val webinarRepository: WebinarRepository) {
    /** The Hilt graph (ProviderFactory) also passes a number, R8's tag of the merged class; each tag is this same use case. */
    constructor(webinarRepository: WebinarRepository, kind: Int) : this(webinarRepository)

    /** Loading, then the webinar with this slug (its sections populated) or the failure. */
    fun searchCourseByCourse(slug: String): Flow<ApiResult<WebinarDetailResponse>> = flow { searchLoader(this, this@WebinarRepositoryHolder2, slug) }

    /** Loading, then the outcome of reporting this webinar complete (program or global request by the model's type). */
    fun completeWebinar(webinarId: String, model: WebinarCompleteRequestModel): Flow<ApiResult<Unit>> = flow {
        emit(ApiResult.Loading)
        emit(
            if (model is ProgramWebinarCompleteRequestModel) webinarRepository.apiCall { programWebinarCompleteCall(webinarRepository, webinarId, model) }
            else webinarRepository.apiCall { globalWebinarCompleteCall(webinarRepository, webinarId, model) }
        )
    }

    /** The past webinars among the given (registered) webinar ids, paged, for the event's business vertical. */
    @Suppress("UNCHECKED_CAST")
    fun getPagedWebinars(filter: List<String>, event: BusinessVerticalItem): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 8)) { FilteredWebinarPagingSource(webinarRepository, filter, event.businessVertical) }.flow as Flow<PagingData<Any>>
}
