/*
 * Holds an HTTP response's status, headers and body, and builds its status line once, at
 * construction, from the status code and description; equality compares all three parts.
 */
package app.http

import app.net.HttpResponse
import app.protocol.ActionCallback2
import app.protocol.ByteSourceBase
import app.protocol.Headers

// ===== app.http\DefaultHttpResponse =====
class DefaultHttpResponse(
    val status: ActionCallback2,
    val headers: Headers,
    val body: ByteSourceBase
) : HttpResponse {
    override val statusLine: String = "HTTP ${status.code} ${status.description}"

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is DefaultHttpResponse) return false

        val response = other
        // Two responses are equal only when status, headers and body all compare equal; since the
        // hash uses just the status code, equal statuses must also share a code.
        if (status != response.status) return false
        if (headers != response.headers) return false
        if (body != response.body) return false
        return true
    }

    // Only the status code takes part in the hash, not the whole status
    override fun hashCode(): Int {
        var result = status.code.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultHttpResponse(status=$status, headers=$headers, body=$body)"
    }
}
