/*
 * A profile-screen logout event that carries a connection request. Equality and hash code depend
 * only on that request, so two events holding equal requests compare equal.
 */
package app.ui

class LogoutEvent (val callback : ConnectionRequest) : ViewProfileFormEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutEvent) return false

        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun toString(): String {
        return "Logout(callback=$callback)"
    }
}
