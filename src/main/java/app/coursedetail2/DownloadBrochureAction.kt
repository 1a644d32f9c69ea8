/*
 * Starts a brochure download from the enquiry form: it disables the submit button, builds a
 * DownloadBrochure request from the form fields, and hands the request's result flow to
 * BrochureDownloadHandler. Collection runs in the view model's scope, so invoke returns right
 * after launching, and the handler receives the loading, success or failure emissions afterwards.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import app.coursedetail.SystemServices
import com.dorreren.usermanagement.data.model.DownloadBrochure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class DownloadBrochureAction(
    private val courseId: String,
    private val courseName: String,
    private val userName: String,
    private val email: String,
    private val phone: String,
    private val city: String,
    private val tag: String,
    private val onComplete: (Boolean?, Any?) -> Unit,
    private val formState: EnquiryNowUIState,
    private val viewModel: AcademicViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isButtonEnabled = false) }
        // SystemServices.formatLocation combines the country dialling code and the phone number
        // into one value.
        val brochure = DownloadBrochure(
            formState.fullName.trim(),
            SystemServices.formatLocation(formState.countryData.countryPhoneCode, formState.phone),
            formState.email,
            formState.tenth,
            formState.programNo,
            true,
            formState.whatsAppMarketingConsent
        )
        viewModel.settingsUseCase.downloadBrochure(brochure)
            .onEach(BrochureDownloadHandler(viewModel, courseId, courseName, userName, email, phone, city, tag, onComplete))
            .launchIn(viewModel.viewModelScope)
    }
}
