/*
 * Builds a course enquiry from the enquiry form and submits it. When invoked, it reformats the
 * date of birth and clears submitError in the view model's state with a compare-and-set loop. It
 * then picks an early-career or executive-education enquiry from the view model's isCourseEE flag.
 * The enquiry is wrapped in a flow over EnquirySubmitter.submit and passed to wc.o0_2.x with the
 * view model's viewModelScope, together with an EnquireNowResultHandler that carries the lead
 * fields and onResult.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import app.enrollment.EnquirySubmitter
import app.support.AppHelpers as ExpertHelper
import com.dorreren.usermanagement.data.model.CreateECEnquiry
import com.dorreren.usermanagement.data.model.CreateEEEnquiry
import com.dorreren.usermanagement.data.model.CreateEnquiry
import kotlinx.coroutines.CoroutineScope
import kotlin.Any as ValidationError
import kotlinx.coroutines.flow.flow

class EnquirySubmitLambda(
    val leadName: String,
    val leadEmail: String,
    val leadPhone: String,
    val leadCity: String,
    val contactTag: String,
    val sourceTag: String,
    val courseTag: String,
    val onResult: (Boolean, ValidationError?) -> Unit,
    val formState: EnquiryNowUIState,
    val enquiryViewModel: AcademicViewModel
) {
    /**
     * The enquiry's field values come from formState, but the choice between early-career and
     * executive-education comes from the view model's uiState, read after the clear.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val formattedDob = ExpertHelper.reformatDateDefault(
            24, formState.dob, "ddMMyyyy", "yyyy-MM-dd'T'HH:mm:ss.000'Z'", false
        )
        val state = enquiryViewModel.uiState
        // state.value is re-read and the copy retried until compareAndSet(current, updated) returns
        // true. This way the clear applies to the newest state and does not overwrite a concurrent
        // update.
        while (true) {
            val current = state.value
            val updated = (current as EnquiryNowUIState).copy(submitError = null)
            if (state.compareAndSet(current, updated)) break
        }
        val courseFilter = enquiryViewModel.uiState.value as EnquiryNowUIState

        // Both variants trim fullName, join countryPhoneCode and phone through W.v3_2.k, and pass
        // true in the sixth position. Only the early-career variant carries formattedDob and the
        // marks, and only the executive variant carries workExperience and the trimmed
        // designation.
        val enquiry: CreateEnquiry = if (!courseFilter.isCourseEE) {
            CreateECEnquiry(
                formState.fullName.trim(),
                W.v3_2.k(formState.countryData.countryPhoneCode, formState.phone),
                formState.email,
                formState.campaignCode,
                formState.programNo,
                true,
                formState.isEmailVerified,
                formState.city,
                formattedDob,
                formState.tenth,
                formState.twelfth,
                formState.graduation
            )
        } else {
            CreateEEEnquiry(
                formState.fullName.trim(),
                W.v3_2.k(formState.countryData.countryPhoneCode, formState.phone),
                formState.email,
                formState.campaignCode,
                formState.programNo,
                true,
                formState.isEmailVerified,
                formState.city,
                formState.workExperience,
                formState.designation.trim()
            )
        }

        val flow = flow(EnquirySubmitter(enquiry, enquiryViewModel.settingsUseCase)::submit)
        wc.o0_2.x(
            B3.g1_2(
                flow,
                EnquireNowResultHandler(enquiryViewModel, leadName, leadEmail, leadPhone, leadCity, contactTag, sourceTag, courseTag, onResult),
                4
            ),
            enquiryViewModel.viewModelScope
        )
    }
}
