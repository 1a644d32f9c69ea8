/*
 * An event that carries a password string. Equality and hash depend only on that string, and
 * toString includes it under the name PasswordChanged.
 */
package app.auth

import app.events.EventChannel

class PasswordChangedEvent(val password: String) : EventChannel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordChangedEvent) return false
        if (password != other.password) return false
        return true
    }

    override fun hashCode(): Int {
        return password.hashCode()
    }

    override fun toString(): String {
        return "PasswordChanged(password=$password)"
    }
}
