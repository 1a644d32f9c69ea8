package app.enrollment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.content.remote.WebinarRepository
import app.network.result.ApiResult
import app.paging.ArchiveWebinarPagingSource
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import com.dorreren.usermanagement.data.model.WebinarRegisterRequestModel
import app.content.remote.PostJsonBody
import app.network.result.Loading
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.WebinarRegisterResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The webinar registration use case over the webinar repository. */
class WebinarRepositoryHolder(val webinarRepository: WebinarRepository) {
    /** The Hilt graph (ProviderFactory) also passes a number, R8's tag of the merged class; each tag is this same use case. */
    constructor(webinarRepository: WebinarRepository, kind: Int) : this(webinarRepository)

    /** Loading, then the outcome of registering for webinarId with the model's fields and the query string's pairs. */
    fun registerWebinar(model: WebinarRegisterRequestModel, queryString: String?, webinarId: String?): Flow<ApiResult<*>> =
        RegisterWebinarFlow(model, queryString, this, webinarId).asFlow()

    /**
     * Loading, then the outcome of registering for webinarId with the form's fields as the JSON
     * body, plus the zoom account and (as RegisterWebinarFlow does) a utm_campaign by vertical.
     */
    fun registerWebinar(webinarId: String, zoomAccountId: String, businessVertical: String, fields: Map<String, String>): Flow<ApiResult<WebinarRegisterResponseModel>> = flow {
        emit(Loading)
        val body = LinkedHashMap<Any?, Any?>(fields)
        body["zoomAccountId"] = zoomAccountId
        if (!body.containsKey("utm_campaign")) body["utm_campaign"] = if (businessVertical == "EC") "ec_webinar" else "ee_webinar"
        @Suppress("UNCHECKED_CAST")
        emit(webinarRepository.apiCall { (PostJsonBody(body, webinarRepository, webinarId)() as DataResponse<WebinarRegisterResponseModel>).data })
    }

    /** The cities the registration form offers, or null when they could not be loaded. */
    fun getCities(): Flow<CityListResponse?> = flow {
        emit((webinarRepository.apiCall { webinarRepository.remoteSource.getCities() } as? ApiResult.Success)?.data)
    }

    /** The recorded webinars of a business vertical, paged (app.webinar.ui.WebinarViewModel's list). */
    fun fetchVertical(businessVertical: String?): Flow<PagingData<ArchiveWebinarModel>> =
        Pager(PagingConfig(pageSize = 8)) { ArchiveWebinarPagingSource(webinarRepository, businessVertical) }.flow
}
