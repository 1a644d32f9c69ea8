package network

/**
 * A sign-in call that could not reach its service.
 */
class NetworkException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
