package app.jobapply

/**
 * Base of the education form's events (JobApplyViewModel.onEvent takes them). R8 merged this base
 * with unrelated webinar code in the first commit's app/executors/WebinarUi.kt; the event files
 * import it under that name.
 */
abstract class EducationFormEvent

/** Missing: the specialisation field's event (InputChangeHandler index 1, JobApplyViewModel). */
data class SpecializationChanged(@JvmField val specialization: String) : EducationFormEvent()

/** The name InputChangeHandler uses for the CGPA event (CGPAChanged). */
typealias CgpaChanged = CGPAChanged
