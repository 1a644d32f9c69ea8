// Adapter for okhttp3's ByteString request body (R8 name Oc.e_2): e_2(contentType, bytes) hands on to
// ByteString.toRequestBody(contentType).
package Oc

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.ByteString

class e_2(contentType: MediaType?, content: ByteString) : RequestBody() {
    private val body = content.toRequestBody(contentType)
    override fun contentType(): MediaType? = body.contentType()
    override fun contentLength(): Long = body.contentLength()
    override fun writeTo(sink: BufferedSink) = body.writeTo(sink)
}
