/*
 * Builds and sends the onboarding-details update from the screen state. It reads the stored deep
 * link, extracts the UTM and owner parameters, picks an audience code and saves it in preferences.
 * It then builds an email or phone user body. The repository's result flow is collected in
 * viewModelScope by OnboardingEventHandler, which receives the same values. The audience sits in a
 * Ref.ObjectRef, so the handler and the later registration action read one shared value.
 */
package onboarding

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.screens2.queryParam
import app.ui2.ContactType
import com.dorreren.usermanagement.data.model.QualificationAll
import com.dorreren.usermanagement.data.model.UpdateUserOnBoardingDetails
import com.dorreren.usermanagement.data.model.UserBody
import com.dorreren.usermanagement.data.model.UserEmail
import com.dorreren.usermanagement.data.model.UserPhone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys as PreferencesKey

internal class OnboardingSubmitAction(
    private val context: Context,
    private val state: OnBoardingDetailsUiState,
    private val viewModel: AddressViewModel,
    private val onDone: LambdaHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The stored link may be null; toString below turns that into the text "null" before each
        // parameter lookup.
        val deepLink = PreferencesKey.sessionCodec.readPreference(PreferencesKey.deeplinkKey, context, null)

        val utmMedium = deepLink.toString().queryParam("utm_medium")

        val utmCampaign = deepLink.toString().queryParam("utm_campaign")

        val utmSource = deepLink.toString().queryParam("utm_source")

        val owner = deepLink.toString().queryParam("owner")
        // Audience derived from the work experience; an audience in the deep link takes precedence
        val callbackRef = Ref.ObjectRef<String?>()
        // Example: "10+" or "5-10" gives "EE", "0-2" gives "EC", and any other value, such as
        // "3-5", gives null.
        callbackRef.element = when (state.workExperience) {
            "10+" -> "EE"
            "5-10" -> "EE"
            "0-2" -> "EC"
            else -> null
        }
        // Career is checked first, so a link holding both audience texts yields "EC". The contains
        // test also matches longer values that begin with these texts.
        if (deepLink != null && deepLink.contains("audience=career")) {
            callbackRef.element = "EC"
        } else if (deepLink != null && deepLink.contains("audience=upskill")) {
            callbackRef.element = "EE"
        }
        val queryExperienceKind = callbackRef.element
        // The preference is written only when some audience was chosen.
        if (queryExperienceKind != null) {
            viewModel.preferences.updateSetting(queryExperienceKind, false)
        }
        // Name and pin code are trimmed in both bodies, while email and phone are sent exactly as
        // entered.
        val restData: UserBody = if (state.inputType == ContactType.EMAIL) {
            UserEmail(
                fullName = state.fullName.trim(),
                email = state.email,
                pinCode = state.pinCode.trim(),
            )
        } else {
            UserPhone(
                fullName = state.fullName.trim(),
                countryCode = state.countryData?.countryPhoneCode?.replace("+", "").orEmpty(),
                countryCodeIso = state.countryData?.countryShortCode?.uppercase().orEmpty(),
                countryName = state.countryData?.countryName.orEmpty(),
                pinCode = state.pinCode.trim(),
                phone = state.phone,
            )
        }
        viewModel.stateRepository.updateOnBoardingDetails(
            UpdateUserOnBoardingDetails(
                PreferencesKey.sessionCodec.readPreference(PreferencesKey.userIdKey, context, "") ?: "", restData, QualificationAll(
                    state.tenth,
                    state.twelfth,
                    state.graduation,
                    state.qualification,
                ), state.workExperience, state.city,
            )
        ).onEach(OnboardingEventHandler(viewModel, onDone, callbackRef, context, state, utmCampaign, utmMedium, utmSource, owner))
            .launchIn(viewModel.viewModelScope)
    }
}
