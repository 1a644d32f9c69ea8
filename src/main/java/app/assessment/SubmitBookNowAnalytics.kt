/*
 * Builds two property maps from the current form state in the view model and sends both under the
 * same event name, each with a different set of boolean flags to AnalyticsDispatcher.trackEvent.
 * The first map holds the academic details and the date of birth; the second holds contact details
 * (name, number, email) instead. Every read casts uiStateFlow.value to PlatformFormUIState, so any
 * other state type throws ClassCastException.
 */
package app.assessment

import app.analytics.AnalyticsDispatcher
import app.coursedetail.getUserMobileNumber
import app.support.AppHelpers
import java.util.HashMap

class SubmitBookNowAnalytics(
    private val viewModel: CounsellingViewModel,
    private val sfId: String?,
    private val activityName: String,
    private val status: String
) {
    fun submit() {
        val city = (viewModel.uiStateFlow.value as PlatformFormUIState).city

        val map1 = HashMap<String, String?>()
        // Calling toString on a null sfId yields the text "null", so this key is always present
        // with a non-null value.
        map1["sf_id"] = sfId.toString()
        map1["activity_name"] = activityName
        map1["activity_id"] = (viewModel.uiStateFlow.value as PlatformFormUIState).activityId.toString()
        // The stored dob is passed to reformatDateDefault together with the patterns ddMMyyyy and
        // dd-MM-yyyy.
        map1["dob"] = AppHelpers.reformatDateDefault(
            flags = 24,
            (viewModel.uiStateFlow.value as PlatformFormUIState).dob,
            "ddMMyyyy",
            "dd-MM-yyyy",
            false
        )
        map1["tenth"] = (viewModel.uiStateFlow.value as PlatformFormUIState).tenth
        map1["twelfth"] = (viewModel.uiStateFlow.value as PlatformFormUIState).twelfth
        map1["qualification"] =
            (viewModel.uiStateFlow.value as PlatformFormUIState).qualification
        map1["work_experience"] =
            (viewModel.uiStateFlow.value as PlatformFormUIState).workExperience
        map1["city"] = city
        map1["status"] = status
        AnalyticsDispatcher.trackEvent("resume_book_now_submitted_clicked", map1, sfId.toString(), true, false, false)

        val map = HashMap<String, String?>()
        map["sf_id"] = sfId.toString()
        map["activity_name"] = activityName
        map["activity_id"] = (viewModel.uiStateFlow.value as PlatformFormUIState).activityId.toString()
        map["qualification"] = (viewModel.uiStateFlow.value as PlatformFormUIState).qualification
        map["work_experience"] =
            (viewModel.uiStateFlow.value as PlatformFormUIState).workExperience
        map["city"] = (viewModel.uiStateFlow.value as PlatformFormUIState).city
        map["status"] = status
        map["name"] = (viewModel.uiStateFlow.value as PlatformFormUIState).name
        // Country code and phone are passed together to getUserMobileNumber to produce the single
        // number value.
        map["number"] =
            getUserMobileNumber(
                (viewModel.uiStateFlow.value as PlatformFormUIState).countryCode,
                (viewModel.uiStateFlow.value as PlatformFormUIState).phone
            )
        map["email_id"] = (viewModel.uiStateFlow.value as PlatformFormUIState).email
        AnalyticsDispatcher.trackEvent("resume_book_now_submitted_clicked", map, sfId.toString(), false, true, false)
    }
}
