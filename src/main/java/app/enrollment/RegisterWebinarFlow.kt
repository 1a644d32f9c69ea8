/*
 * Registers for a webinar by merging the request model's fields with key=value pairs taken from a
 * query string, then posting the merged map. A Loading value is emitted first, then whatever
 * apiCall returns.
 */
package app.enrollment

import app.content.remote.PostJsonBody
import app.helpers.toMap
import app.network.result.ApiResult
import app.network.result.Loading
import com.dorreren.usermanagement.data.model.WebinarRegisterCourseRequestModel
import com.dorreren.usermanagement.data.model.WebinarRegisterGlobalRequestModel
import com.dorreren.usermanagement.data.model.WebinarRegisterRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterWebinarFlow(private val model: WebinarRegisterRequestModel, private val queryString: String?, private val useCase: WebinarRegisterHolder, private val webinarId: String?) {

    fun asFlow(): Flow<ApiResult<*>> = flow {
        emit(Loading)

        // The map is filled in a fixed order, so a pair from the query string replaces a model
        // field with the same key.
        val queryMap = linkedMapOf<Any?, Any?>()
        queryMap.putAll(model.toMap())
        queryString?.let {
            val trimmed = rc.l_2.f1(it)
            // An empty result skips parsing, so only the model's fields and the default campaign
            // go into the map.
            if (trimmed.isNotEmpty()) {
                // "key=value, key=value" pairs; a malformed pair becomes an empty key and value
                val pairs = trimmed.split(", ").associate { pair ->
                    try {
                        // Only the first two parts are kept, so "a=b=c" yields a to b. A later
                        // duplicate key replaces an earlier one.
                        pair.split("=").let { parts ->
                            parts[0] to parts[1]
                        }
                    } catch (_: IndexOutOfBoundsException) {
                        "" to ""
                    }
                }
                queryMap.putAll(pairs)
            }
        }

        // A utm_campaign from the model or the query string is kept. The default is set only when
        // neither supplies one.
        if (!queryMap.contains("utm_campaign")) {
            // The when has no else branch, so these two subtypes are the only models it can
            // receive. For example, businessVertical "EC" gives "ec_webinar", and any other value
            // gives "ee_webinar".
            queryMap["utm_campaign"] = if (when(model) {
                    is WebinarRegisterGlobalRequestModel -> model.businessVertical
                    is WebinarRegisterCourseRequestModel -> model.businessVertical
                } == "EC") "ec_webinar" else "ee_webinar"
        }

        val webinarRepository = useCase.webinarRepository
        emit(
            webinarRepository.apiCall { PostJsonBody(queryMap, webinarRepository, webinarId.toString())()!! }
        )
    }
}
