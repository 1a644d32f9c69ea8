/*
 * Holds one immutable snapshot of an enrolment form: the entered values, the per-field error
 * messages, the verification flags, and the loading, button and consent state. Because it is a
 * data class, any change means building a new instance, as with copy().
 */
package app.coursedetail2

import app.ui2.CountryData
import app.ui2.InputType

/**
 * Only the fields from designation onward have defaults, so callers may leave them out. Every
 * other field must be passed. A null error field carries no message.
 */
data class EnrollNowUIState(
    val courseType: String,
    val fullName: String,
    val fullNameError: String?,
    val countryData: CountryData,
    val inputType: InputType,
    val email: String,
    val phone: String,
    val dob: String,
    val gender: String,
    val bio: String,
    val emailError: String?,
    val phoneError: String?,
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
    val submitError: String?,
    val tenth: String,
    val twelfth: String,
    val graduation: String,
    val qualification: String,
    val workExperience: String,
    val city: String,
    val userName: String,
    val programNo: String,
    val cityError: String?,
    val dobError: String?,
    val isLoading: Boolean,
    val isButtonEnabled: Boolean,
    val isChecked: Boolean,
    val whatsAppMarketingConsent: Boolean,
    val amount: String?,
    val queryParams: String?,
    // Written by ClearFieldUpdater, UserDetailFieldUpdater and CourseTitleUpdater.
    val designation: String = "",
    val pincodeError: String? = null,
    val title: String = "",
    // Cleared by SubmitEnrolmentAction before each attempt.
    val errorMessage: String? = null,
)
