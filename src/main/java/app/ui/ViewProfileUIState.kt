/*
 * Holds everything a profile view-and-edit screen renders. That covers names and an initial,
 * contact, personal, education and location values, nullable errors for several fields,
 * verification and loading flags, and optional messages.
 */
package app.ui

import app.ui2.CountryData

/**
 * Every field except message and resetMessage must be given. As a data class, copy can change
 * single fields.
 */
data class ViewProfileUIState(
    val fullName: String,
    val fullNameInitial: String,
    val firstName: String,
    val lastName: String,
    val countryData: CountryData,
    val phone: String,
    val email: String,
    val dob: String,
    val gender: String,
    val bio: String,
    val workExperience: String,
    val workExperienceLabel: String,
    val tenth: String,
    val twelfth: String,
    val graduation: String,
    val qualification: String,
    val city: String,
    val cityError: String?,
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
    val fullNameError: String?,
    val phoneError: String?,
    val emailError: String?,
    val dobError: String?,
    val submitError: String?,
    val isInternationalNumber: Boolean,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean,
    val isVerifyLoading: Boolean,
    val pinCode: String,
    val pinCodeError: String?,
    val message: String? = null,
    val resetMessage: String? = null
)
