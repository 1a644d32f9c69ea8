/*
 * Reads the user id from session storage, with an empty default. It builds an `UpdateUserPhone`
 * request from the UI state's country data and `secondaryDetail`. The repository flow is wrapped
 * in a `CollectingFlow` with a `PhoneLoginCollector`, which gets the view model, user id, state
 * and success handler, and the result is passed to `o0_2.x`.
 */
package app.coursedetail2

import android.content.Context
import app.flow.adapt.CollectingFlow
import com.dorreren.usermanagement.data.model.UpdateUserPhone
import com.dorreren.usermanagement.data.model.UpdateUserPhoneBody
import user.session.SessionKeys
import wc.o0_2
import app.coursedetail2.OtpResultCallback as OtpResultHandler

class UpdateUserPhoneAction(
    private val context: Context,
    private val viewModel: CourseDetailViewModel2,
    private val phoneData: CourseDetailUiState,
    private val onSuccess: OtpResultHandler
) {
    suspend fun update() {
        // A missing stored id, or a null result, becomes an empty string, which is then still sent
        // in the request.
        val userId = SessionKeys.sessionCodec.read(SessionKeys.userIdKey, context, "").orEmpty()

        // The phone code loses every "+" and the short code is upper-cased, so "+44" and "gb" are
        // sent as "44" and "GB".
        CollectingFlow(
            viewModel.otpRepository.updatePhone(
                UpdateUserPhone(
                    userId, UpdateUserPhoneBody(
                        phoneData.countryData.countryPhoneCode.replace("+", ""),
                        phoneData.countryData.countryShortCode.uppercase(),
                        phoneData.countryData.countryName,
                        phoneData.secondaryDetail
                    )
                )
            ), PhoneLoginCollector(viewModel, userId, phoneData, onSuccess), 4
        ).also {
            o0_2.x(it, androidx.lifecycle.W_2.k(viewModel))
        }
    }
}
