/*
 * A sign-in continuation that carries an Android Context. Equality and hash depend only on that
 * context, and toString labels the event FetchLocation.
 */
package app.auth

import android.content.Context
import app.theme.SignInContinuation

class FetchLocationEvent2(val context: Context) : SignInContinuation() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchLocationEvent2) return false
        if (context != other.context) return false
        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun toString(): String {
        return "FetchLocation(context=$context)"
    }
}
