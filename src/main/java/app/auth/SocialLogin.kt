/*
 * Holds a Context and a six-string callback and hand-writes equality, hashing and text so the
 * fixed provider name takes part in all three.
 */
package app.auth

import android.content.Context
import app.events.AppEventsUtil
import kotlin.jvm.functions.Function6

// The login provider is always Google.
class SocialLogin(
    val context: Context,
    val callback: Function6<String?, String?, String?, String?, String?, String?, Unit>,
) : AppEventsUtil() {
    /**
     * Two instances are equal when their contexts and callbacks are equal by their own equals; the
     * provider name is the same constant on both sides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SocialLogin) return false

        if (context != other.context) return false
        if ("GOOGLE" != "GOOGLE") return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        // Mixing in a constant's hash leaves results equal whenever context and callback hashes
        // match, so hashing stays consistent with equals.
        result = 31 * result + "GOOGLE".hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialLogin(context=$context, provider=${"GOOGLE"}, callback=$callback)"
    }
}
