/*
 * Sends the phone details in uiState to the profile repository as an update for the stored user
 * id. The resulting flow is collected in the view model's scope, with its events handed to an OTP
 * event handler.
 */
package app.coursedetail2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.flow.adapt.CollectingFlow
import com.dorreren.usermanagement.data.model.UpdateUserPhone
import com.dorreren.usermanagement.data.model.UpdateUserPhoneBody
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import user.session.SessionKeys

class UpdatePhoneLambda(
    val context: Context,
    val profileViewModel: CourseDetailViewModel,
    val uiState: SPCCourseDetailUIState,
    val onSuccess: CareerProProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val obj = SessionKeys.sessionCodec.readValue(SessionKeys.userIdKey, context, "")
        // A missing user id becomes an empty string instead of null.
        var empty = obj as String?
        if (empty == null) {
            empty = ""
        }
        val countryData = uiState.countryData
        // Strips every plus sign, so "+91" is sent as "91". Locale.ROOT keeps the uppercased short
        // code the same on every device locale.
        val j0 = countryData.countryPhoneCode.replace("+", "", false)
        val s = countryData.countryShortCode
        val root = Locale.ROOT
        // launchIn returns at once, so invoke does not wait for the update. The work follows
        // viewModelScope, not the scope passed in.
        CollectingFlow(
            profileViewModel.profileRepository.updatePhone(UpdateUserPhone(empty, UpdateUserPhoneBody(j0, s.uppercase(root), countryData.countryName, uiState.secondaryDetail))),
            OtpEventHandlerLambda(profileViewModel, uiState, onSuccess),
            4
        ).launchIn(profileViewModel.viewModelScope)
    }
}
