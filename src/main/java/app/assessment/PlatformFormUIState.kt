/*
 * Holds the platform form screen's state as one immutable value that is replaced through copy
 * rather than changed in place.
 */
package app.assessment

import com.dorreren.usermanagement.data.model.response.CounsellingEnrollmentResponse
import com.dorreren.usermanagement.data.model.response.ResumeBuilderEnrollmentResponse

/**
 * A new instance starts with empty text fields, isButtonEnabled false and isBackEnabled true. The
 * error fields, activityId, queryParams and both enrollment responses stay null until a copy sets
 * them.
 */
data class PlatformFormUIState(
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val guid: String = "",
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val countryCode: String = "",
    val countryName: String = "",
    val countryIso: String = "",
    val quizId: String = "",
    val userName: String = "",
    val dob: String = "",
    val tenth: String = "",
    val twelfth: String = "",
    val qualification: String = "",
    val workExperience: String = "",
    val city: String = "",
    val activityId: String? = null,
    val cityError: String? = null,
    val dobError:String? = null,
    val queryParams: String? = null,
    val isBackEnabled: Boolean = true,
    val resumeBuilderEnrollmentResponse: ResumeBuilderEnrollmentResponse? = null,
    val counsellingEnrollmentResponse: CounsellingEnrollmentResponse? = null,
)
