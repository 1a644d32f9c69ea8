package app.network.result

sealed class ApiResult {

    /**
     * Failure
     */

    class Failure(
        val failureStatus: ErrorType, val code: Int? = null, val message: String?,
        val cause: Exception? = null
    ) : ApiResult()

    /**
     * Success
     */
    class Success<out T : Any>(val code: Int?, val body: T) : ApiResult()

    /**
     * Loading
     */
    object Loading : ApiResult()
    /**
     * Success compares only body and Failure compares status, code and message, so code and cause
     * never affect equality.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResult) return false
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
