/*
 * Holds the enquiry form's state: the person's entered contact, personal, education and work
 * details, a nullable error text for some fields, verification and consent flags, and the loading
 * and button state.
 */
package app.coursedetail2

import app.ui2.CountryData
import app.ui2.InputType

/**
 * Only submitError and subtitle have defaults, so every other field must be passed when an
 * instance is constructed.
 */
data class EnquiryNowUIState(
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
    val isEmailVerified : Boolean,
    val isPhoneVerified : Boolean,
    val submitError: String? = null,
    val tenth: String,
    val twelfth: String,
    val graduation: String,
    val qualification: String,
    val workExperience : String,
    val designation : String,
    val city : String,
    val userName: String,
    val programNo: String ,
    val campaignCode: String,
    val isCourseEE: Boolean,
    val cityError: String?,
    val dobError: String?,
    val isLoading : Boolean,
    val isButtonEnabled: Boolean,
    val isChecked: Boolean,
    val whatsAppMarketingConsent: Boolean,
    val queryParams: String?,
    // Written by CourseSubtitleUpdater.
    val subtitle: String = "",
)
