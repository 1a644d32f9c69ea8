/*
 * Serializes a map to JSON and posts it as an assessment enrolment request.
 */
package app.content.remote

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

private suspend fun postJsonMap(body: Map<String, Any>, client: AssessmentRepository): Any? {
    val json = JSONObject(body).toString()
    // The body is sent with the application/json media type.
    val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
    return client.api.enrolAssessment(requestBody)
}
