package app.network.result

/**
 * What kind of failure a Failure reports.
 */
enum class ErrorType { NO_INTERNET, API_FAIL, OTHER, EMPTY, CUSTOM_LOGIN_FAIL }

/** The result kinds under the names the callers use. */
typealias Success<T> = ApiResult.Success<T>
typealias Failure = ApiResult.Failure
typealias Loading = ApiResult.Loading
