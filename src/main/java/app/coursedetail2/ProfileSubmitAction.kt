/*
 * Reports a submitted form to the analytics tracker in two calls. Each call mixes the constructor
 * arguments with values read from the view model's readOnlyUiState at the moment invoke runs.
 * Nullable arguments are turned into text with toString, so a null is sent as the string "null".
 * nationality is also URL-decoded as UTF-8 before sending.
 */
package app.coursedetail2

import java.net.URLDecoder
import util.convertDateFormat

/**
 * Sends the submitted form details to the analytics tracker.
 */
class ProfileSubmitAction(
    private val viewModel: AcademicViewModel,
    private val fullName: String?,
    private val email: String,
    private val phone: String?,
    private val nationality: String?,
    private val postcode: String?,
    private val dob: String?,
    private val programCode: String?,
    private val tenth: String?,
    private val qualification: String?,
    private val workExp: String,
    private val city: String?
) {
    /**
     * The two tracker calls run in order. Because nationality is decoded while the first call's
     * arguments are built, a malformed percent escape makes URLDecoder throw
     * IllegalArgumentException, and neither call is made.
     */
    suspend operator fun invoke() {
        viewModel.analyticsTracker.trackFormSubmission(
            fullName.toString(),
            fullName.toString(),
            email,
            phone.toString(),
            URLDecoder.decode(nationality.toString(), "UTF-8"),
            viewModel.readOnlyUiState.value.location,
            postcode.toString(),
            dob.toString(),
            if (programCode == "EC") "Platform" else if (programCode == "EE") "Executive Education" else "",
            tenth.toString(),
            qualification.toString(),
            workExp,
            city.toString(),
            convertDateFormat(viewModel.readOnlyUiState.value.dob, "ddMMyyyy", "dd-MM-yyyy"),
            viewModel.readOnlyUiState.value.tenth,
            viewModel.readOnlyUiState.value.twelfth,
            viewModel.readOnlyUiState.value.qualification,
            viewModel.readOnlyUiState.value.workExperience,
            viewModel.readOnlyUiState.value.city
        )
        viewModel.analyticsTracker.trackLeadFormSubmitted(
            fullName.toString(),
            fullName.toString(),
            email,
            URLDecoder.decode(nationality.toString(), "UTF-8"),
            viewModel.readOnlyUiState.value.location,
            if (programCode == "EC") "Platform" else if (programCode == "EE") "Executive Education" else "",
            workExp,
            viewModel.readOnlyUiState.value.city,
            viewModel.readOnlyUiState.value.fullName.trim(),
            viewModel.readOnlyUiState.value.email,
            W.v3_2.k(viewModel.readOnlyUiState.value.countryData.countryPhoneCode, viewModel.readOnlyUiState.value.phone)
        )
    }
}
