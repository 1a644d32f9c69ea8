package app.jobapply

/** Missing: the specialisation field's event (InputChangeHandler index 1, JobApplyViewModel). */
data class SpecializationChanged(@JvmField val specialization: String) : app.executors.WebinarUi()

/** The name InputChangeHandler uses for the CGPA event (CGPAChanged). */
typealias CgpaChanged = CGPAChanged
