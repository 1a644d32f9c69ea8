/*
 * A city selection event that carries a nullable id string; equality and hash code follow that
 * string alone, and a null string hashes to 0.
 */
package app.jobs

import event.CitySelectionEvent

class OnLoadScreen2(@JvmField val commaSeparatedIds: String?) : CitySelectionEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnLoadScreen2) return false

        if (commaSeparatedIds != other.commaSeparatedIds) return false

        return true
    }

    override fun hashCode(): Int {
        return commaSeparatedIds?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OnLoadScreen(commaSeparatedIds=$commaSeparatedIds)"
    }
}
