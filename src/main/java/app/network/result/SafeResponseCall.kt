/*
 * Like safeCall, but for calls returning a Retrofit Response, which are judged by the raw response
 * status and not only by thrown exceptions. A non-success status becomes API_FAIL with the parsed
 * error message, falling back to the raw response message. A success with a null body also becomes
 * API_FAIL. Exceptions map as in safeCall, except that the OTHER failure keeps its cause.
 */
package app.network.result

import app.repository.BaseRepository
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import retrofit2.HttpException

suspend fun <T : Any> safeResponseCall(
    errorParser: BaseRepository, block: suspend () -> Response<T?>,
): ApiResult<T> = try {
    block().let { res ->
        val apiResponse = res.raw()
        // An unsuccessful flag fails even with a body; the parsed error message wins over
        // apiResponse.message.
        if (!apiResponse.isSuccessful) {
            val errorBody = errorParser.errorBody(res)
            ApiResult.Failure(
                errorType = ErrorType.API_FAIL,
                message = errorBody?.message ?: apiResponse.message,
                code = apiResponse.code
            )
        }else{
            // Example: a 204 with no body yields Failure(API_FAIL, code 204), not Success.
            res.body()?.let {
                ApiResult.Success(data = it, code = apiResponse.code)
            } ?: ApiResult.Failure(
                errorType = ErrorType.API_FAIL,
                message = apiResponse.message,
                code = apiResponse.code
            )
        }
    }
} catch (e: IOException) {
    ApiResult.Failure(
        errorType = ErrorType.NO_INTERNET,
        code = 0,
        message = "No Internet Connection",
        cause = e
    )
} catch (e: HttpException) {
    val errorMessage = errorParser.errorBody(e)?.message
    ApiResult.Failure(
        errorType = ErrorType.API_FAIL,
        message = errorMessage,
        cause = e,
        code = e.code()
    )
} catch (e: CancellationException) {
    // This is rethrown ahead of the Throwable catch so that cancellation is not reported as a
    // failure.
    throw e
} catch (e: Throwable) {
    ApiResult.Failure(
        errorType = ErrorType.OTHER,
        cause = e,
        code = 0,
        message = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
    )
}
