/*
 * Value holding a Context and a verification result callback, with hand-written equality, hash and
 * string forms built over both properties, as a data class would generate them.
 */
package app.coursedetail2

import android.content.Context
import app.coursedetail2.VerificationResultCallback as VerificationResultHandler
import app.counselling.ui.WindowUtils as ScreenHelpers

class VerifyEmailClicked(
    val context: Context,
    val callback: VerificationResultHandler
) : ScreenHelpers() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyEmailClicked) return false
        if (context != other.context) return false
        if (callback != other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination, so an equal context and callback always give equal
        // hashes, which keeps hashCode consistent with equals.
        var result = context.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerifyEmailClicked(context=$context, callback=$callback)"
    }
}
