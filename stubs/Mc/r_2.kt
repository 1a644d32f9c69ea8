// Adapter for okhttp3.RequestBody's factory (R8 name Mc.r_2, RequestBody.Companion):
// c(text, type) = RequestBody.create(text, type).
package Mc

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object r_2 {
    @JvmStatic fun c(content: String, type: MediaType?): RequestBody = content.toRequestBody(type)
}
