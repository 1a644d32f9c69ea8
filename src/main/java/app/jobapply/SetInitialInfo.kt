/*
 * Bundles nine nullable values as one immutable record, and every field may be null.
 */
package app.jobapply

import app.executors.WebinarUi

/**
 * Generated equals, hashCode, toString and copy use only these constructor properties, not any
 * state inherited from WebinarUi.
 */
data class SetInitialInfo (
    @JvmField val id: Int?,
    @JvmField val level: Int?,
    @JvmField val degree: String?,
    @JvmField val schoolCollege: String?,
    @JvmField val specialization: String?,
    @JvmField val yearOfPassing: String?,
    @JvmField val marksObtained: String?,
    @JvmField val totalMarks: String?,
    @JvmField val cgpa: String?
): WebinarUi()
