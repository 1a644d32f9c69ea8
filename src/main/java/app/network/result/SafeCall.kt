/*
 * Runs a suspending call and wraps its result as an ApiResult. An IOException becomes NO_INTERNET
 * with code 0. An HttpException becomes API_FAIL with its HTTP code and the message errorParser
 * extracts. Any other Throwable becomes OTHER with a fixed message and no cause.
 */
package app.network.result

import app.repository.BaseRepository
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

suspend fun <T : Any> safeCall(
    errorParser: BaseRepository,
    block: suspend () -> T,
): ApiResult<T> = try {
    ApiResult.Success(data = block(), code = null)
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
    // This catch must stay before the Throwable catch, or cancellation would turn into an OTHER
    // failure instead of propagating.
    throw e
} catch (e: Throwable) {
    ApiResult.Failure(
        errorType = ErrorType.OTHER,
        code = 0,
        message = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
    )
}
