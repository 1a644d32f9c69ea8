/*
 * Turns an auth token result into a payment gateway URL and reports it through a callback. The
 * constructor fixes every query value except the token, so one instance serves one payment
 * attempt. Loading sets isLoadingAuthToken. Success builds the URL and calls back with true, while
 * failure stores an error message and calls back with false and an empty string. Each branch then
 * recomputes isButtonEnabled from the view model's isFormValid.
 */
package app.payment

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.AuthTokenResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import java.io.IOException
import kotlinx.coroutines.flow.update

class PaymentUrlCollector(
    private val viewModel: PaymentViewModel,
    private val programNumber: String,
    private val installmentType: String,
    private val installmentId: String,
    private val installmentAmount: String,
    private val gstNumber: String,
    private val redirectionUrl: String,
    private val callback: (Boolean, String) -> Unit
) {
    private val gatewayUrl = "https://payments.dorreren.com/PaymentController/default.aspx?"

    suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                viewModel.uiState.update { current ->
                    current.copy(isLoadingAuthToken = false)
                }

                // A null authcode is sent as an empty AuthToken value rather than stopping the URL
                // from being built.
                val authcode =
                    ((result.data as DataResponse<*>).data as AuthTokenResponse).authcode
                var paymentDetailsUrl = gatewayUrl
                paymentDetailsUrl =
                    paymentDetailsUrl.appendQueryParam("action", "PaymentUrlGateway")
                paymentDetailsUrl =
                    paymentDetailsUrl.appendQueryParam("AuthToken", authcode ?: "")
                // Keys such as this one contain a literal %20 where a space belongs.
                paymentDetailsUrl =
                    paymentDetailsUrl.appendQueryParam("program%20number", programNumber)
                // For installment type "EC" the id is sent as "0" whatever installmentId holds.
                // Any other type, for example "FI" with id "12", sends "12".
                paymentDetailsUrl = paymentDetailsUrl.appendQueryParam(
                    "installmentID",
                    if (installmentType == "EC") "0"
                    else installmentId
                )
                // The voucher code parameter is always included, with an empty value.
                paymentDetailsUrl =
                    paymentDetailsUrl.appendQueryParam("voucher%20code", "")
                paymentDetailsUrl =
                    paymentDetailsUrl.appendQueryParam(
                        "installmentamount",
                        installmentAmount
                    )
                paymentDetailsUrl =
                    paymentDetailsUrl.appendQueryParam("gst_no", gstNumber)
                paymentDetailsUrl =
                    paymentDetailsUrl.appendQueryParam("redirection%20URL", redirectionUrl)

                // The callback fires before isButtonEnabled is refreshed.
                callback.invoke(true, paymentDetailsUrl)
                viewModel.uiState.update { current ->
                    current.copy(isButtonEnabled = viewModel.isFormValid)
                }
            }
            is Failure -> {
                viewModel.uiState.update { current ->
                    current.copy(
                        isLoadingAuthToken = false,
                        authTokenApiError =
                        if (result.cause is IOException)
                            result.message
                        else //Generic message
                            "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                    )
                }
                viewModel.uiState.update { current ->
                    current.copy(isButtonEnabled = viewModel.isFormValid)
                }
                // The failure callback comes after both state updates, so code reacting to it sees
                // loading cleared and the error set.
                callback.invoke(false, "")
            }
            is Loading -> {
                viewModel.uiState.update { current ->
                    current.copy(isLoadingAuthToken = true)
                }
                viewModel.uiState.update { current ->
                    current.copy(isButtonEnabled = viewModel.isFormValid)
                }
            }
        }
    }
}
