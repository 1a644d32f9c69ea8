/*
 * DialogEvent carrying an optional query-parameter string and compared by that string; two events
 * holding null are equal.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

internal class SetQueryParams(val queryParams: String?) : DialogEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetQueryParams) return false
        if (this.queryParams != other.queryParams) return false
        return true
    }

    override fun hashCode(): Int {
        // A null string hashes to 0, which matches equals treating two nulls as equal.
        var result = queryParams?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return buildString {
            append("SetQueryParams(")
            append("queryParams=")
            append(this@SetQueryParams.queryParams)
            append(')')
        }
    }
}
