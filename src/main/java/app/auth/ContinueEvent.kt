/*
 * A sign-in continuation that carries one five-argument callback. Two instances are equal, and
 * hash alike, exactly when their callbacks are equal.
 */
package app.auth

import app.theme.SignInContinuation

class ContinueEvent(callback: JobDraftSaver) : SignInContinuation() {
    val callback: Function5<*, *, *, *, *, *> = callback

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinueEvent) return false
        if (callback != other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun toString(): String {
        return "Continue(callback=$callback)"
    }
}
