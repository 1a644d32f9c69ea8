/*
 * Maps an auth code delivery result onto a callback. Success passes the delivery destination,
 * Failure passes its message, and Loading triggers no call at all.
 */
package app.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.amplifyframework.auth.AuthCodeDeliveryDetails

fun collectAuthDelivery(
    authState: ApiResult<AuthCodeDeliveryDetails>,
    onResult: (success: Boolean, errorMessage: String?, destination: String?
    ) -> Unit) {
    when (authState) {
        is Success -> {
            onResult(true, null, authState.data.destination)
        }

        is Failure -> {
            onResult(false, authState.message, null)
        }

        is Loading -> {
        }
    }
}
