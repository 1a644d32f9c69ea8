/*
 * Sends two analytics events for an "enrol_now" lead-form submission. Each event mixes constructor
 * values with fields read from `viewModel.stateFlow.value` at call time.
 */
package app.coursedetail2

import app.coursedetail.SystemServices
import app.support.AppHelpers
import java.net.URLDecoder

class EnrolNowTracker(
    private val viewModel: AddressViewModel,
    private val courseId: String?,
    private val courseName: String,
    private val encodedUrl: String,
    private val amount: String,
    private val currency: String,
    private val programType: String?,
    private val batch: String,
    private val duration: String,
    private val mode: String,
    private val startDate: String
) {
    fun track() {
        // A null `courseId` turns into the text "null" through `toString()`, and it fills both of
        // the first two arguments. Program type "EC" maps to "Platform", "EE" to "Executive
        // Education", and anything else, null included, to empty. The date of birth is
        // reformatted, for example "05031998" becomes "05-03-1998".
        viewModel.analyticsWrapper.trackFormSubmission(courseId.toString(), courseId.toString(), "enrol_now", courseName, URLDecoder.decode(encodedUrl, "UTF-8"), viewModel.stateFlow.value.programNo, amount, currency, if (programType == "EC") "Platform" else if (programType == "EE") "Executive Education" else "", batch, duration, mode, startDate, AppHelpers.reformatDateDefault(24, viewModel.stateFlow.value.dob, "ddMMyyyy", "dd-MM-yyyy", false), viewModel.stateFlow.value.tenth, viewModel.stateFlow.value.twelfth, viewModel.stateFlow.value.qualification, viewModel.stateFlow.value.workExperience, viewModel.stateFlow.value.city)
        // The lead event trims the full name and joins the country phone code with the phone
        // number instead of sending them separately.
        viewModel.analyticsWrapper.trackLeadFormSubmitted(courseId.toString(), courseId.toString(), "enrol_now", URLDecoder.decode(encodedUrl, "UTF-8"), viewModel.stateFlow.value.programNo, if (programType == "EC") "Platform" else if (programType == "EE") "Executive Education" else "", mode, viewModel.stateFlow.value.city, viewModel.stateFlow.value.fullName.trim(), viewModel.stateFlow.value.email, SystemServices.joinPhoneNumber(viewModel.stateFlow.value.countryData.countryPhoneCode, viewModel.stateFlow.value.phone))
    }
}
