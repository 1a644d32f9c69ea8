package app.enrollment

import app.content.remote.WebinarRepository
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.WebinarRegisterRequestModel
import kotlinx.coroutines.flow.Flow

/** The webinar registration use case over the webinar repository. */
class WebinarRepositoryHolder(val webinarRepository: WebinarRepository) {
    /** Loading, then the outcome of registering for webinarId with the model's fields and the query string's pairs. */
    fun registerWebinar(model: WebinarRegisterRequestModel, queryString: String?, webinarId: String?): Flow<ApiResult<*>> =
        RegisterWebinarFlow(model, queryString, this, webinarId).asFlow()
}
