/*
 * Models a network call outcome as one of three states. Success carries data and an optional code.
 * Failure carries an ErrorType with an optional code, message and cause. Loading is a singleton.
 * Equality and hashing are final on the sealed base, so every subclass shares them.
 */
package app.network.result

sealed class ApiResult<out T> {

    /**
     * Failure
     */

    class Failure(
        val errorType: ErrorType, val code: Int? = null, val message: String? = null,
        val cause: Throwable? = null
    ) : ApiResult<Nothing>() {
        /**
         * Both secondary constructors leave code null, and this one also leaves cause null.
         */
        constructor(status: ErrorType, message: String?) : this(status, null, message, null)
        constructor(errorType: ErrorType, errorMessage: String?, exception: Throwable? = null) :
            this(errorType, null, errorMessage, exception)

        /**
         * These five getters are aliases, each returning a primary-constructor property unchanged.
         */
        val failureStatus: ErrorType get() = errorType
        val status: ErrorType get() = errorType
        val statusCode: Int? get() = code
        val errorMessage: String? get() = message
        val exception: Throwable? get() = cause

        /** The message, as the form handlers destructure a failure. */
        operator fun component1(): String? = message
    }

    /**
     * Success
     */
    class Success<out T>(val code: Int?, val data: T) : ApiResult<T>() {
        /**
         * Leaves code null.
         */
        constructor(data: T) : this(null, data)

        /**
         * Each of these four getters returns data.
         */
        val body: T get() = data
        val value: T get() = data
        val result: T get() = data
        val response: T get() = data
    }

    /**
     * Loading
     */
    object Loading : ApiResult<Nothing>()

    enum class ErrorType { NO_INTERNET, API_FAIL, OTHER, EMPTY, CUSTOM_LOGIN_FAIL }
    /**
     * Success compares only data and Failure compares status, code and message, so code and cause
     * never affect equality.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResult<*>) return false
        // The class check keeps a Success from ever equalling a Failure, so the casts below cannot
        // fail.
        if (this::class != other::class) return false
        return when (this) {
            is Success -> this.data == (other as Success<*>).data
            is Failure -> this.errorType == (other as Failure).errorType && this.code == other.code && this.message == other.message
            is Loading -> other is Loading
        }
    }

    final override fun hashCode(): Int {
        // The hash uses only the fields equals compares, so equal results hash alike. For example,
        // Failure(OTHER, 0, null) hashes to (OTHER.hashCode()*31+0)*31+0.
        return when (this) {
            is Success -> data?.hashCode() ?: 0
            is Failure -> (errorType.hashCode() * 31 + (code ?: 0)) * 31 + (message?.hashCode() ?: 0)
            is Loading -> Loading::class.hashCode()
        }
    }
}
