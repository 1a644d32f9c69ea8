/*
 * Event carrying the experience form's initial field values, two checkbox flags, an update index,
 * and an experience list held as a string.
 */
package app.jobapply

import app.events.AppEventsUtil

data class SetInitialInfo2(
    val designation: String?,
    val company: String?,
    val fromYear: String?,
    val toYear: String?,
    val currentlyWorking: Boolean,
    val isCurrentlyWorkingCheckBoxShow: Boolean,
    val updateIndex: Int,
    val experienceList: String?,
) : AppEventsUtil() {

    /**
     * Replaces the data class toString. It prints the name SetInitialInfo and lists every field in
     * declaration order.
     */
    override fun toString(): String =
        "SetInitialInfo(designation=$designation, company=$company, fromYear=$fromYear, toYear=$toYear" +
            ", currentlyWorking=$currentlyWorking, isCurrentlyWorkingCheckBoxShow=$isCurrentlyWorkingCheckBoxShow" +
            ", updateIndex=$updateIndex, experienceList=$experienceList)"
}
