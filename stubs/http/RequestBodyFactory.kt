// Adapter for okhttp3.RequestBody's factory (RequestBody.Companion.create) under the name http.RequestBodyFactory.
package http

import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodyFactory {
    /** RequestBody.create(content, contentType) */
    @JvmStatic fun create(content: String, contentType: okhttp3.MediaType?): okhttp3.RequestBody = content.toRequestBody(contentType)
}
