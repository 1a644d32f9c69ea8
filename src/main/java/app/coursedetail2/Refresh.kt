/*
 * Event naming a course by slug and courseType. Equality, hashing and toString are written out
 * field by field, so two Refresh events for the same course compare equal.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils

class Refresh(val slug: String, val courseType: String) : WindowUtils() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Refresh) return false
        if (this.slug != other.slug) return false
        if (this.courseType != other.courseType) return false
        return true
    }

    /**
     * Combines both fields with the usual 31 multiplier, which keeps hashes consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = slug.hashCode()
        result = 31 * result + courseType.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("Refresh(")
            append("slug=").append(this@Refresh.slug).append(", ")
            append("courseType=").append(this@Refresh.courseType)
            append(')')
        }
    }
}
