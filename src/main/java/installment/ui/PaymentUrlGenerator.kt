/*
 * Reacts to an auth-token request result by building the payment URL for one installment. Loading
 * raises the token flag and disables the button. Failure shows an error, re-enables the button and
 * reports false with an empty URL. Success appends the token and payment details as query
 * parameters, reports true with the URL, then re-enables the button.
 */
package installment.ui

import app.network.result.result
import app.payment.appendQueryParam
import com.dorreren.usermanagement.data.model.response.AuthTokenResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.flow.update
import java.io.IOException

class PaymentUrlGenerator(
    private val viewModel: DashboardViewModel,
    private val programNo: String,
    private val installmentId: String,
    private val installmentAmount: String,
    private val onResult: (Boolean, String) -> Unit
) {

    private val paymentBaseUrl = "https://payments.example/PaymentController/default.aspx?"
    private val redirectUrl = "tpl://paymentSuccess"

    /**
     * onResult is called only for Failure and Success, once per call; Loading never calls it.
     */
    suspend fun collect(result: app.network.result.ApiResult<*>) {
        when (result) {
            is app.network.result.Failure -> {
                viewModel.uiState.update {
                    // Only IOException failures show their own message; any other cause shows the
                    // fixed support text.
                    it.copy(authTokenApiError = if (result.cause is IOException) result.message else
                        "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                        isLoadingAuthToken = false)
                }
                // The button is re-enabled after a failure so the user can retry.
                viewModel.uiState.update { it.copy(isButtonEnabled = true) }
                onResult(false,"")
            }

            is app.network.result.Loading -> {
                viewModel.uiState.update {
                    it.copy(isLoadingAuthToken = true)
                }
                // The button stays disabled until this request fails or succeeds.
                viewModel.uiState.update { it.copy(isButtonEnabled = false) }

            }

            is app.network.result.Success<*> -> {
                viewModel.uiState.update {
                    it.copy(isLoadingAuthToken = false)
                }

                // Each appendQueryParam result is assigned back to url, so the call order below
                // sets the parameter order, from action first to the redirect last.
                var url = paymentBaseUrl

                url = appendQueryParam(
                    url,
                    "action", "PaymentUrlGateway"
                )
                (result.data as DataResponse<AuthTokenResponse>).data.also {
                    // A null authcode is sent as an empty value, not left out.
                    url = appendQueryParam(
                        url,
                        "AuthToken", it.authcode?:""
                    )
                    // The parameter names already contain %20 in place of spaces.
                    url = appendQueryParam(
                        url,
                        "program%20number",
                        programNo
                    )
                    url = appendQueryParam(
                        url,
                        "installmentID",
                        installmentId
                    )
                    // The voucher code is always sent empty.
                    url = appendQueryParam(
                        url,
                        "voucher%20code",
                        ""
                    )
                    url = appendQueryParam(
                        url,
                        "installmentamount",
                        installmentAmount
                    )
                    // gstNo is read from the state at the moment the token arrives; it stays ""
                    // unless set earlier.
                    url = appendQueryParam(
                        url,
                        "gst_no",
                        viewModel.uiState.value.gstNo
                    )
                    url = appendQueryParam(
                        url,
                        "redirection%20URL",
                        redirectUrl
                    )
                    // The caller receives the URL before the button is re-enabled.
                    onResult(true,url)
                    viewModel.uiState.update { it.copy(isButtonEnabled = true) }
                }
            }
        }
    }
}
