/*
 * Posts a parameter map to the counselling API as a JSON request body, and also wraps that call as
 * an invokable class.
 */
package app.content.remote

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

private suspend fun postJsonBodyMap(body: Map<String, Any>, service: CounsellingRepository): Any? {
    val json = JSONObject(body).toString()
    val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
    return service.api.postBody(requestBody)
}

/** The class form app.enrollment's CounsellingEnrollmentLoader builds: the params posted as JSON to createOpportunity. */
class PostJsonBodyMap(private val params: Map<String, String?>, private val repository: CounsellingRepository) : suspend () -> Any {
    /**
     * The unchecked cast lets String? values reach the JSON serializer; a null result from
     * postBody makes !! throw NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any = postJsonBodyMap(params as Map<String, Any>, repository)!!
}
