/*
 * A refer-and-earn click event for the profile screen, compared by value on activity name and
 * clicked section.
 */
package app.ui

class ReferAndEarnClickEvent(
    val activityName: String,
    val sectionClicked: String
) : ViewProfileFormEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferAndEarnClickEvent) return false

        if (activityName != other.activityName) return false
        if (sectionClicked != other.sectionClicked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityName.hashCode()
        // Both fields are combined with a multiplier of 31, so equal events hash equally and
        // swapping the two values usually changes the hash.
        result = 31 * result + sectionClicked.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReferAndEarnClicked(activityName=$activityName, sectionClicked=$sectionClicked)"
    }
}
