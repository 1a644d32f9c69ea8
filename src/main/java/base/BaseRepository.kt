package base

import app.network.result.ApiResult
import app.network.result.ErrorBody
import app.network.result.ErrorType
import app.network.result.safeCall
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Base of the repositories: runs backend calls and turns their outcome into an ApiResult.
 */
open class BaseRepository {
    /** Runs call on dispatcher; a failure other than a network or HTTP error reports errorMessage. */
    suspend fun <T : Any> safeApiCall(dispatcher: CoroutineDispatcher, errorMessage: String?, call: suspend () -> T): ApiResult<T> =
        withContext(dispatcher) {
            when (val result = safeCall(this@BaseRepository, call)) {
                is ApiResult.Failure -> if (result.failureStatus == ErrorType.OTHER && errorMessage != null)
                    ApiResult.Failure(ErrorType.OTHER, 0, errorMessage, result.cause) else result
                else -> result
            }
        }

    /** Runs call on the IO dispatcher. */
    suspend fun <T : Any> apiCall(call: suspend () -> T): ApiResult<T> = withContext(Dispatchers.IO) { safeCall(this@BaseRepository, call) }

    /** The error body of a failed HTTP reply, or null when it has none or it is not JSON. */
    fun errorBody(e: HttpException): ErrorBody? = parse(e.response()?.errorBody()?.string())

    fun errorBody(response: retrofit2.Response<*>): ErrorBody? = parse(response.errorBody()?.string())

    private fun parse(text: String?): ErrorBody? =
        if (text.isNullOrBlank()) null else runCatching { Gson().fromJson(text, ErrorBody::class.java) }.getOrNull()

    /** Runs one repository call piece (a suspend block) the way apiCall does. */
    suspend fun <T : Any> execute(lambda: suspend () -> T): ApiResult<T> = apiCall(lambda)

    /** The same, under the name the use cases give it. */
    suspend fun <T : Any> call(lambda: suspend () -> T): ApiResult<T> = apiCall(lambda)
}
