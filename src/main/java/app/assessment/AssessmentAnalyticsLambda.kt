/*
 * Sends two analytics events under the same name when an assessment is submitted. The first
 * carries date of birth and education fields with sendToFirebase set, and the second carries name,
 * phone and email with sendToMC set. Both read the form fields from the view model's current
 * uiStateFlow value, so they report whatever the form holds at call time. The session is loaded
 * again before each event rather than shared.
 */
package app.assessment

import app.content.remote.WishlistAuthRepository
import app.coursedetail.SystemServices
import app.home.dispatcher
import app.support.AppHelpers
import java.util.HashMap

/** Assessment submit analytics (two trackEvent calls). */
class AssessmentSubmitAnalyticsLambda(
    private val viewModel: CounsellingViewModel,
    private val selectedAssessmentName: String,
    private val selectedAssessmentId: String,
    private val status: String,
) {
    suspend operator fun invoke() {
        // Each cast throws ClassCastException if userSession is not a WishlistAuthRepository. sfId
        // feeds the sf_id param and eventType feeds the trackEvent sfId argument, each from its
        // own loadSession call.
        val sfId = (viewModel.userSession as WishlistAuthRepository).loadSession()
        val eventType = (viewModel.userSession as WishlistAuthRepository).loadSession()

        viewModel.analyticsWrapper.dispatcher.trackEvent(
            eventName = "assessment_submitted_clicked",
            params = HashMap<String, String>().apply {
                // If loadSession yields null, toString records the text "null" instead of
                // throwing.
                put("sf_id", sfId.toString())
                put("assessment_name", selectedAssessmentName)
                put("assessment_id", selectedAssessmentId)
                // The form keeps dob as ddMMyyyy, and it goes to AppHelpers.reformatDateDefault
                // with dd-MM-yyyy as the output pattern.
                put("dob", AppHelpers.reformatDateDefault(
                    viewModel.uiStateFlow.value.dob,
                    "ddMMyyyy",
                    "dd-MM-yyyy",
                ))
                put("tenth", viewModel.uiStateFlow.value.tenth)
                put("twelfth", viewModel.uiStateFlow.value.twelfth)
                put("qualification", viewModel.uiStateFlow.value.qualification)
                put("work_experience", viewModel.uiStateFlow.value.workExperience)
                put("city", viewModel.uiStateFlow.value.city)
                put("status", status)
            },
            sfId = eventType.toString(),
            sendToFirebase = true,
            sendToMC = false,
            includePremium = false,
        )

        // The session is loaded again rather than reused, so the second event carries whatever the
        // session holds at this point.
        val sfId2 = (viewModel.userSession as WishlistAuthRepository).loadSession()
        val eventType2 = (viewModel.userSession as WishlistAuthRepository).loadSession()

        viewModel.analyticsWrapper.dispatcher.trackEvent(
            eventName = "assessment_submitted_clicked",
            params = HashMap<String, String>().apply {
                put("sf_id", sfId2.toString())
                put("assessment_name", selectedAssessmentName)
                put("assessment_id", selectedAssessmentId)
                put("name", viewModel.uiStateFlow.value.name)
                put("number", SystemServices.concat(viewModel.uiStateFlow.value.countryPhoneCode, viewModel.uiStateFlow.value.phone))
                put("email_id", viewModel.uiStateFlow.value.email)
                put("work_experience", viewModel.uiStateFlow.value.workExperience)
                put("city", viewModel.uiStateFlow.value.city)
                put("status", status)
            },
            sfId = eventType2.toString(),
            sendToFirebase = false,
            sendToMC = true,
            includePremium = false,
        )
    }
}
