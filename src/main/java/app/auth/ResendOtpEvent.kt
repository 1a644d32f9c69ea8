/*
 * An event that holds only a callback. Instances are equal, and hash alike, exactly when their
 * callbacks are equal, and toString labels the event ResendForgotOTP.
 */
package app.auth

import app.events.EventChannel

class ResendOtpEvent(callback: onProfileSendOtpEvent) : EventChannel() {
    val callback: onProfileSendOtpEvent = callback

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResendOtpEvent) return false
        if (callback != other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun toString(): String {
        return "ResendForgotOTP(callback=$callback)"
    }
}
