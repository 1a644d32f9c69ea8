/*
 * Turns an ApiResult carrying Amplify code-delivery details into a callback taking a success flag,
 * an error message and a delivery destination; loading results are ignored, so the callback fires
 * only on success or failure.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.amplifyframework.auth.AuthCodeDeliveryDetails

internal class AuthCodeDeliveryHandler(
    private val callback: (Boolean, String?, String?) -> Unit,
) : suspend (ApiResult<AuthCodeDeliveryDetails>) -> Unit {
    /** The form the code builds it in: a Java callback object and the flow's continuation (unused). */
    constructor(callback: Function3<Boolean, String?, String?, Any?>, continuation: kotlin.coroutines.Continuation<*>?) :
        this({ success: Boolean, message: String?, destination: String? -> callback(success, message, destination); Unit })

    /**
     * On success the message is null and the destination comes from the delivery details; on
     * failure only the result's message is passed and the destination is null.
     */
    override suspend operator fun invoke(result: ApiResult<AuthCodeDeliveryDetails>) {
        when (result) {
            is Success -> {
                val details = result.value
                val destination = details.destination
                callback(true, null, destination)
            }

            is Failure -> callback(false, result.message, null)

            is Loading -> {}
        }
    }
}
