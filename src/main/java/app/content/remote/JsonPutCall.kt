/*
 * Turns a payload map, which may hold null values, into JSON text and sends it as an enrolment
 * through the profile store.
 */
package app.content.remote

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject
import retrofit2.Response

suspend fun jsonPutCall(
    payload: Map<String, Any?>,
    repository: WishlistAuthRepository
): Response<Unit> {
    val json = JSONObject(payload).toString()
    // An unparseable media type is sent as no media type
    val mediaType: MediaType? = try {
        "application/json".toMediaType()
    } catch (e: IllegalArgumentException) {
        null
    }
    // A null media type leaves the body without its own Content-Type.
    val body = json.toRequestBody(mediaType)
    // The response is returned unchecked, so the caller must inspect its status.
    return repository.profileStore.createEnrolment(body)
}
