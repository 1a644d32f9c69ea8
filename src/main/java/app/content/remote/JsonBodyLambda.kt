/*
 * Creates an opportunity through the resume API, sending the string map as one JSON object request
 * body typed application/json; an empty map sends {}.
 */
package app.content.remote

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class JsonBodyLambda(
    private val body: Map<String, String>,
    private val repository: ProfileRepository
) {
    suspend operator fun invoke() = repository.resumeApi.createOpportunity(
        JSONObject(body).toString().toRequestBody("application/json".toMediaTypeOrNull())
    )
}
