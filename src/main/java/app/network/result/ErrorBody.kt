/*
 * Holds an error's code, a separate custom code and a message, all nullable.
 */
package app.network.result

data class ErrorBody(
    val code: Int?,
    val customCode: Int?,
    val message: String?
)
