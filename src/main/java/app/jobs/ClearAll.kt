/*
 * Wraps a callback that takes a nullable value as a Platform subtype; equality, hash code and text
 * form all depend on that one callback.
 */
package app.jobs

import app.platform.Platform

class ClearAll(val callback: (Any?) -> Unit) : Platform() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClearAll) return false

        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun toString(): String {
        return "ClearAll(callback=$callback)"
    }
}
