package app.coursedetail2

import app.ui2.CountryData
import app.ui2.InputType

/** The enquiry form's state as CheckoutViewModel holds it (one field per value the form edits). */
data class AcademicFormState(
    val fullName: String,
    val error: String?,
    val countryData: CountryData,
    val updateStatus: InputType,
    val email: String,
    val phone: String,
    val pincode: String,
    val addressLineOne: String,
    val addressLineTwo: String,
    val emailError: String?,
    val phoneError: String?,
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
    val courseDetail: Any?,
    val qualification: String,
    val subject: String,
    val campaignCode: String,
    val area: String,
    val hearAboutUs: String,
    val inputType: String,
    val city: String,
    val stateName: String,
    val programNo: String,
    val enquiryType: String,
    val showOtpField: Boolean,
    val cityError: String?,
    val successMessage: String?,
    val isSubmitted: Boolean,
    val isButtonEnabled: Boolean,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val resultState: Any?,
    // The enquiry screen's fields (RegistrationScreen.kt), with the values the form starts with.
    val isLoading: Boolean = false,
    val dateOfBirth: String = "",
    val dateOfBirthError: String? = null,
    val tenthSelection: String = "",
    val twelfthSelection: String = "",
    val graduationSelection: String = "",
    val workExperience: String = "",
    val designation: String = "",
    val isWhatsappOptIn: Boolean = true,
    val queryParams: String = "",
    val isWorkingProfessional: Boolean = false,
    // Written by UserProfileFieldUpdater.
    val ec: String = "",
)
