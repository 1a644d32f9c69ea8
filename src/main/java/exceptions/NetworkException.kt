package exceptions

/** network.NetworkException under the name exceptions.NetworkException. */
typealias NetworkException = network.NetworkException
