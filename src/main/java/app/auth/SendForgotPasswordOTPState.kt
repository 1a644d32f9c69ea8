/*
 * Holds optional secondary details and a three-string callback as an AppEventsUtil subtype;
 * equality compares both fields.
 */
package app.auth

import app.events.AppEventsUtil
import kotlin.jvm.functions.Function3

data class SendForgotPasswordOTPState(
    val secondaryDetails: String?,
    val callback: Function3<String, String, String?, Unit>
) : AppEventsUtil() {
    /**
     * The text uses the name SendForgotPasswordOTP, not this class's name.
     */
    override fun toString(): String =
        "SendForgotPasswordOTP(secondaryDetails=$secondaryDetails, callback=$callback)"
}
