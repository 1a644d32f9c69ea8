package app.network.result

sealed class ApiResult<out T> {

    /**
     * Failure
     */

    class Failure(
        val failureStatus: ErrorType, val code: Int? = null, val message: String?,
        val cause: Exception? = null
    ) : ApiResult<Nothing>() {
        constructor(errorType: ErrorType, errorMessage: String? = null, exception: Exception? = null) :
            this(failureStatus = errorType, message = errorMessage, cause = exception)
        constructor(errorType: ErrorType, message: String?, cause: Exception?, code: Int? = null, unused: Unit = Unit) :
            this(failureStatus = errorType, code = code, message = message, cause = cause)

        val errorType: ErrorType get() = failureStatus
        val errorMessage: String? get() = message
        val exception: Exception? get() = cause
    }

    /**
     * Success
     */
    class Success<out T : Any>(val code: Int?, val body: T) : ApiResult<T>() {
        constructor(data: T) : this(null, data)

        val data: T get() = body
        val response: T get() = body
    }

    /**
     * Loading
     */
    object Loading : ApiResult<Nothing>()
    /**
     * Success compares only body and Failure compares status, code and message, so code and cause
     * never affect equality.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResult<*>) return false
        /**
         * The exact-class check guarantees the casts below cannot throw.
         */
        if (this::class != other::class) return false
        return when (this) {
            is Success -> this.body == (other as Success<*>).body
            is Failure -> this.failureStatus == (other as Failure).failureStatus && this.code == other.code && this.message == other.message
            is Loading -> other is Loading
        }
    }

    /**
     * Hashes the same fields equals compares, so equal results hash alike.
     */
    final override fun hashCode(): Int {
        return when (this) {
            is Success -> body?.hashCode() ?: 0
            is Failure -> (failureStatus.hashCode() * 31 + (code ?: 0)) * 31 + (message?.hashCode() ?: 0)
            is Loading -> Loading::class.hashCode()
        }
    }
}
