package app.jobapply

import app.executors.WebinarUi

/**
 * Generated equals, hashCode and copy use only these fields, not WebinarUi state.
 */
data class SetInitialInfo (
    val id: Int?,
    val level: Int?,
    val degree: String?,
    val schoolCollege: String?,
    val specialization: String?,
    val yearOfPassing: String?,
    val marksObtained: String?,
    val totalMarks: String?,
    val cgpa: String?
): WebinarUi()
