/*
 * Submits an enrolment for the signed-in user: it clears any earlier error, builds a
 * CreateEnrolment payload from the form and view model state, and sends it with the form's query
 * parameters. An EnquireNowTracker, given the tracking details and result callback, collects the
 * returned flow in the view model's scope, so invoke returns before the request finishes.
 */
package app.coursedetail2

import android.content.Context
import androidx.lifecycle.viewModelScope
import counselling.ActionResultHandler
import user.session.SessionKeys
import com.dorreren.usermanagement.data.model.CreateEnrolment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class SubmitEnrolmentAction(
    private val viewModel: AddressViewModel,
    private val context: Context,
    private val uiState: EnrollNowUIState,
    private val courseSlug: String,
    private val source: String,
    private val sourceScreen: String,
    private val category: String,
    private val trackingId: String,
    private val programId: String,
    private val referrer: String,
    private val onResult: ActionResultHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Cleared first so a stale error isn't shown while the new request runs.
        viewModel.mutableState.update { it.copy(errorMessage = null) }
        val repository = viewModel.repository
        // With no stored user id, the empty default is sent as the user id.
        val userId = SessionKeys.sessionCodec.getString(SessionKeys.userIdKey, context, "").orEmpty()
        val normalizedName = uiState.fullName.trim()
        val phone = uiState.phone
        val email = uiState.email
        // Only plus signs are removed, so "+44" is sent as "44".
        val countryCode = uiState.countryData.countryPhoneCode.replace("+", "")
        val countryName = uiState.countryData.countryName
        val countryShortCode = uiState.countryData.countryShortCode
        // Consent and user name come from the view model's state, not from the form.
        val whatsAppMarketingConsent = viewModel.mutableState.value.whatsAppMarketingConsent
        val userName = viewModel.mutableState.value.userName
        val city = uiState.city
        val programNo = uiState.programNo

        val payload = CreateEnrolment(
            false,
            userId,
            normalizedName,
            email,
            phone,
            countryCode,
            countryName,
            countryShortCode,
            whatsAppMarketingConsent,
            userName,
            city,
            programNo
        )
        repository.createEnrolment(
            payload,
            uiState.queryParams,
            null
        ).onEach(
            EnquireNowTracker(viewModel, courseSlug, source, sourceScreen, category, trackingId, programId, referrer, onResult)
        ).launchIn(viewModel.viewModelScope)
    }
}
