/*
 * Holds a request id, code and message, each of which may be null.
 */
package app.xmlerror

data class XmlError(
    val requestId: String?,
    val code: String?,
    val message: String?
)
