package app.coursedetail2

import app.coursedetail.SystemServices
import app.support.AppHelpers
import java.net.URLDecoder

/**
 * The enquiry form's submission events (ProfileSyncRunner), as EnrolNowTracker sends the enrol
 * form's: the course's values by position, the stored Salesforce id and business vertical, and
 * the form's category; the form's own fields come from the view model's state.
 */
class FormState(
    private val viewModel: CheckoutViewModel,
    private val sfId: String?,
    private val courseBrand: String,
    private val encodedCourseName: String,
    private val expectedSalary: String,
    private val courseDuration: String,
    private val category: String,
    private val businessVertical: String?,
    private val courseStart: String,
    private val status: String,
    private val coursePrice: String,
    private val formCategory: String,
) {
    fun track() {
        val s = viewModel.uiState.value
        val courseName = URLDecoder.decode(encodedCourseName, "UTF-8")
        val vertical = if (businessVertical == "EC") "Platform" else if (businessVertical == "EE") "Executive Education" else ""
        viewModel.analyticsTracker.trackFormSubmission(
            sfId.toString(), sfId.toString(), formCategory, courseBrand, courseName, s.programNo, expectedSalary, courseDuration,
            vertical, category, courseStart, status, coursePrice, AppHelpers.reformatDateDefault(24, s.dateOfBirth, "ddMMyyyy", "dd-MM-yyyy", false),
            s.tenthSelection, s.twelfthSelection, s.qualification, s.workExperience, s.city,
        )
        viewModel.analyticsTracker.trackLeadFormSubmitted(
            sfId.toString(), sfId.toString(), formCategory, courseName, s.programNo, vertical, status, s.city,
            s.fullName.trim(), s.email, SystemServices.joinPhoneNumber(s.countryData.countryPhoneCode, s.phone),
        )
    }
}
