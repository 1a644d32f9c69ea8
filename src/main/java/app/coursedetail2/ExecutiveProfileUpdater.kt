/*
 * Submits the enrol form as a profile update for the user whose id is stored in the session. It
 * clears the previous profileUpdatedMessage in _mutableState, builds the UpdateUser request with a
 * trimmed name, reformatted birth date and the qualification block, and hands it to
 * cityRepository.updateUserFlow. Each emitted result goes with the user id to
 * ExecutiveProfileUpdateSuccessHandler; collection runs in GlobalScope, so this returns before the
 * update completes.
 */
package app.coursedetail2

import android.content.Context
import app.support.reformatDateDefault
import com.dorreren.usermanagement.data.model.QualificationAll
import com.dorreren.usermanagement.data.model.UpdateUser
import com.dorreren.usermanagement.data.model.UpdateUserDetailBody
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import user.session.SessionKeys

internal suspend fun AddressViewModel.ExecutiveProfileUpdater(
    formData: EnrollNowUIState,
    context: Context
) {
    // dob is read as ddMMyyyy, so 17081995 means 17 August 1995, and written with a fixed .000
    // milliseconds and a literal Z suffix.
    val dobString =
        formData.dob.reformatDateDefault("ddMMyyyy", "yyyy-MM-dd'T'HH:mm:ss.000'Z'")

    _mutableState.update {
        it.copy(
            profileUpdatedMessage = null
        )
    }

    val sessionCodec = SessionKeys.sessionCodec
    val userId = sessionCodec.getString(SessionKeys.userIdKey, context, defaultValue = "").orEmpty()

    // The user id also serves as the slug given to the success handler; the phone code loses its
    // plus sign and the country code is upper-cased.
    cityRepository.updateUserFlow(
        UpdateUser(
            userId = userId, updateUserDetailBody = UpdateUserDetailBody(
                name = formData.fullName.trim(),
                email = formData.email,
                phoneCode = formData.countryData.countryPhoneCode.replace("+", ""),
                countryCode = formData.countryData.countryShortCode.uppercase(),
                countryName = formData.countryData.countryName,
                phone = formData.phone,
                dob = dobString,
                gender = formData.gender,
                currentlyLiving = formData.bio
            ),
            qualificationAll = QualificationAll(
                tenth = formData.tenth,
                twelfth = formData.twelfth,
                graduation = formData.graduation,
                qualification = formData.qualification
            ),
            previousWorkExperience = formData.workExperience,
            city = formData.city
        )
    )
        .onEach { ExecutiveProfileUpdateSuccessHandler(userId, it) }
        .launchIn(GlobalScope)
}
