/*
 * Builds a webinar registration request from the registration view model's current UI state,
 * starts the repository call, and passes each emitted result to a RegistrationResultCollector. The
 * webinar type picks the request shape. "Course" builds a course request whose optional fields
 * depend on the form-field flags, and any other type builds a global request. Percentages found
 * while scanning the field list go into Ref holders that the collector reads when results arrive.
 * The flow is collected in viewModelScope, so collection ends when the view model's scope is
 * cancelled.
 */
package app.webinar.ui

import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.WebinarRegisterCourseRequestModel
import com.dorreren.usermanagement.data.model.WebinarRegisterGlobalRequestModel
import com.dorreren.usermanagement.data.model.WebinarRegisterRequestModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegisterWebinarLambda(
    private val viewModel: RegistrationViewModel,
    private val userId: String,
    private val courseId: String,
    private val emailAddress: String,
    private val source: String,
    private val onResult: (Boolean, String?) -> Unit,
    private val webinarTitle: String,
    private val courseCode: String?
) {
    /**
     * Reads state.value once, so later edits to the form do not affect a request that is already
     * built.
     */
    fun register() {
        val uiState = viewModel.state.value
        // Maps the UI type to the type the request model expects. For example "Course" gives
        // "program" and "Industry" gives "global". Any other value is passed through unchanged,
        // and a null type becomes an empty string.
        val webinarModelType = when (uiState.webinarType) {
            "Course" -> "program"
            "Industry" -> "global"
            else -> uiState.webinarType ?: ""
        }

        // These holders start as empty strings. If no field carries the matching label, the
        // collector reports "" for that percentage.
        val tenthPercentageRef = Ref.ObjectRef<String?>().apply { element = "" }
        val twelfthPercentageRef = Ref.ObjectRef<String?>().apply { element = "" }
        val graduationPercentageRef = Ref.ObjectRef<String?>().apply { element = "" }

        val phone = uiState.email
        // Strips the plus sign, so a country code of "+44" is sent as "44". A missing country
        // gives an empty string.
        val countryCode = uiState.countryData?.countryPhoneCode?.replace("+", "") ?: ""
        val mobileNo = uiState.phone
        val firstNameValue = uiState.firstName.trim().toString()
        val lastNameValue = uiState.lastName.trim().toString()
        val formFields = uiState.webinarFormField

        val requestBody: WebinarRegisterRequestModel = if (uiState.webinarType == "Course") {
            val educationCriteriaValue =
                mutableListOf<WebinarRegisterCourseRequestModel.EducationCriteria>()

            // Every field becomes an EducationCriteria entry whatever its label. The labels below
            // must match exactly. If two fields share a label, the later one overwrites the
            // earlier.
            uiState.fieldList.forEach {
                educationCriteriaValue.add(
                    WebinarRegisterCourseRequestModel.EducationCriteria(
                        it.id,
                        it.value
                    )
                )

                when (it.label) {
                    "Tenth Percentage" -> tenthPercentageRef.element = it.value
                    "Twelfth Grade Percentage" -> twelfthPercentageRef.element = it.value
                    "Graduation Percentage" -> graduationPercentageRef.element = it.value
                }
            }

            // Arguments are positional, so their order must follow the model's constructor. Each
            // optional field is sent only when its form flag is true. If webinarFormField is null,
            // all of them are sent as null.
            WebinarRegisterCourseRequestModel(
                phone,
                countryCode,
                mobileNo,
                webinarModelType,
                firstNameValue,
                lastNameValue,
                if (formFields?.city == true) uiState.city else null,
                if (formFields?.gender == true) uiState.gender else null,
                if (formFields?.age == true) uiState.age.trim().toString() else null,
                if (formFields?.experience == true) uiState.experience.trim()
                    .toString() else null,
                if (formFields?.eligibilityCriteria == true) educationCriteriaValue else null,
                userId,
                courseId,
                emailAddress,
                uiState.isTCChecked,
                uiState.isWhatsAppChecked
            )
        } else {
            // Unlike the course branch, city, organisation, industry and job title are always
            // sent, with no form-field check.
            WebinarRegisterGlobalRequestModel(
                phone,
                countryCode,
                mobileNo,
                webinarModelType,
                firstNameValue,
                lastNameValue,
                uiState.city,
                uiState.organisation.trim().toString(),
                uiState.industry,
                uiState.jobTitle.trim().toString(),
                associateEmail = emailAddress,
                userId = userId,
                tcAgree = uiState.isTCChecked,
                isWhatsAppAgree = uiState.isWhatsAppChecked
            )
        }
        // The query parameters and the source are forwarded to the repository along with the body.
        val params = uiState.queryParams
        val flow =
            viewModel.webinarRepository.registerWebinar(
                requestBody,
                params,
                source
            )

        // The collector gets the same Ref objects filled above, so it reads the values set by the
        // field scan.
        val collector = RegistrationResultCollector(
            onResult,
            viewModel,
            webinarTitle,
            courseCode,
            tenthPercentageRef,
            twelfthPercentageRef,
            graduationPercentageRef
        )

        // Emissions are handled in order on viewModelScope. Each call to register starts a
        // separate collection.
        flow.onEach { collector.collect(it) }.launchIn(viewModel.viewModelScope)
    }
}
