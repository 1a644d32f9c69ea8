/*
 * Holds, as one immutable value, the state of a webinar registration screen: the text entered in
 * each field and its error message, verification and consent flags, loading and button state, and
 * the webinar's form configuration and qualification criteria. All properties are vals, so any
 * change means building a new instance, such as with copy.
 */
package app.webinar.ui

import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse.WebinarDetailModel.QualificationCriteria
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse.WebinarDetailModel.WebinarFormField
import app.ui2.CountryData
import form.FieldList

/**
 * No parameter has a default, so every field must be supplied on construction; gender and industry
 * have no paired error property.
 */
data class WebinarRegistrationUIState(
    val webinarType: String?,
    val firstName: String,
    val firstNameError: String?,
    val lastName: String,
    val lastNameError: String?,
    val email: String,
    val phone: String,
    val countryData: CountryData?,
    val emailError: String?,
    val phoneError: String?,
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
    val city: String,
    val cityError: String?,
    val gender: String,
    val age: String,
    val ageError: String?,
    val experience: String,
    val experienceError: String?,
    val fieldList: FieldList,
    val industry: String,
    val organisation: String,
    val organisationError: String?,
    val jobTitle: String,
    val jobTitleError: String?,
    val isTCChecked: Boolean,
    val isWhatsAppChecked: Boolean,
    val isLoading: Boolean,
    val isButtonEnabled: Boolean,
    val isLocalProfileDataLoaded: Boolean,
    val webinarFormField: WebinarFormField?,
    val qualificationCriteria: QualificationCriteria?,
    val queryParams: String?
)
