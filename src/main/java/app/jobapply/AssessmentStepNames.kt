package app.jobapply

import app.counselling.ui.WindowUtils
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

/**
 * The assessment step's submit (JobApplyViewModel3.onEvent). ActionRunner builds it from the
 * product, programme type, form data and its result callback; the view model reads the job's name,
 * id, assessment type and products, and reports through callback.onResult. The job's id is the
 * product the builder passes (the step's Proceed hands its job code there); each other field the
 * builder leaves out is empty.
 */
class SubmitClicked4(
    val productNo: String = "",
    val programType: String = "",
    val formData: JobApplySubmitObject = JobApplySubmitObject(),
    callback: (Boolean, Any?) -> Unit,
    val jobName: String = "",
    val jobId: String = productNo,
    val assessmentType: String = "",
    val products: Any? = null,
) : WindowUtils() {
    /** The result callback, as the view model reads it. */
    val callback = SubmitCallback(callback)
}

/** A submit's result callback: success and the result value. */
class SubmitCallback(val onResult: (Boolean, Any?) -> Unit)

/** The build's settings the assessment step reads. */
class AppConfig(val isStaging: Boolean)

/** This build's settings: the production build, not staging. */
fun appConfig(): AppConfig = AppConfig(isStaging = false)

/** The assessment step's first state: no box checked, not loading. */
fun AssessmentDetailUIState(): AssessmentDetailUIState = AssessmentDetailUIState(false, false, false)

/** The state with the given fields changed (the Java class's copy). */
fun AssessmentDetailUIState.copy(
    testChecked: Boolean = this.testChecked,
    mockChecked: Boolean = this.mockChecked,
    isSubmitLoading: Boolean = this.isSubmitLoading,
): AssessmentDetailUIState = AssessmentDetailUIState(testChecked, mockChecked, isSubmitLoading)
