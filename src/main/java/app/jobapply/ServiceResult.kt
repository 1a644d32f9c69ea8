package app.jobapply

/** The reply of one application step's save: the server's answer or the failure. */
sealed class ServiceResult<out T> {
    data class Success<out T>(val data: T) : ServiceResult<T>()
    data class Error(val exception: Exception) : ServiceResult<Nothing>()
}
