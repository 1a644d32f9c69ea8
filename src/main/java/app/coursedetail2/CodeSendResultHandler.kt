/*
 * Turns one ApiResult from sending a verification code into one onResult call, passing a success
 * flag, an error message and a destination. Loading makes no call.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.amplifyframework.auth.AuthCodeDeliveryDetails

class CodeSendResultHandler(
    private val value: ApiResult<*>,
    private val onResult: (Boolean, String?, String?) -> Unit
) {
    fun handle() {
        when (value) {
            is Success -> {
                // Success data must be AuthCodeDeliveryDetails, because the unchecked cast throws
                // ClassCastException otherwise.
                val destination = (value.data as AuthCodeDeliveryDetails).destination
                onResult(true, null, destination)  // No error message, return the destination
            }
            is Failure -> {
                onResult(false, value.message, null)  // Error message, no destination
            }
            is Loading -> {
                // nothing to report while loading
            }
        }
    }
}
