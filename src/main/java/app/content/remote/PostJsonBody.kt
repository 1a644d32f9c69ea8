package app.content.remote

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

// Posts the map as a JSON body to the given path.
class PostJsonBody(private val body: Map<*,*>, private val owner: WebinarRepository, private val path: String) {
    suspend operator fun invoke(): Any? {
        // The map is serialised once; the path is sent separately and is not part of the body.
        val json = org.json.JSONObject(body).toString()
        // Stays null if the media type cannot be parsed, and the post still goes ahead.
        var type: MediaType? = null
        try {
            type = "application/json".toMediaType()
        } catch (e: IllegalArgumentException) {
            // an unparseable media type leaves the body without one
        }
        val requestBody: RequestBody = json.toRequestBody(type)
        return owner.remoteSource.registerWebinar(path, requestBody)
    }
}
