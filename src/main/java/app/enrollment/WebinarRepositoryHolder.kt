package app.enrollment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.content.remote.WebinarRepository
import app.network.result.ApiResult
import app.paging.ArchiveWebinarPagingSource
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import com.dorreren.usermanagement.data.model.WebinarRegisterRequestModel
import kotlinx.coroutines.flow.Flow

/** The webinar registration use case over the webinar repository. */
class WebinarRepositoryHolder(val webinarRepository: WebinarRepository) {
    /** The Hilt graph (ProviderFactory) also passes a number, R8's tag of the merged class; each tag is this same use case. */
    constructor(webinarRepository: WebinarRepository, kind: Int) : this(webinarRepository)

    /** Loading, then the outcome of registering for webinarId with the model's fields and the query string's pairs. */
    fun registerWebinar(model: WebinarRegisterRequestModel, queryString: String?, webinarId: String?): Flow<ApiResult<*>> =
        RegisterWebinarFlow(model, queryString, this, webinarId).asFlow()

    /** The recorded webinars of a business vertical, paged (app.webinar.ui.WebinarViewModel's list). */
    fun fetchVertical(businessVertical: String?): Flow<PagingData<ArchiveWebinarModel>> =
        Pager(PagingConfig(pageSize = 8)) { ArchiveWebinarPagingSource(webinarRepository, businessVertical) }.flow
}
