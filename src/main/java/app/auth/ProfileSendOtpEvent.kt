/*
 * An event that asks for an OTP of a given type and holds a callback. Two instances are equal only
 * when both otpType and callback match.
 */
package app.auth

import app.events.EventChannel

class ProfileSendOtpEvent(val otpType: String, callback: onProfileSendOtpEvent) : EventChannel() {
    val callback: onProfileSendOtpEvent = callback

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileSendOtpEvent) return false
        if (otpType != other.otpType) return false
        if (callback != other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        var result = otpType.hashCode()
        // This combines the two hashes in the usual 31-multiplier way. For example, hashes 2 and 5
        // give 31 × 2 + 5 = 67.
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileEmailPhoneSendOTP(otpType=$otpType, callback=$callback)"
    }
}
