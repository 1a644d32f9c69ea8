/*
 * Holds the screen state the collectors replace through copy: the payment list with its loading
 * and error fields, plus auth-token, button and GST values.
 */
package installment.ui

import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse

data class MyPaymentsUIState(
    val myPaymentsList: List<MyPaymentsResponse.StudentInstallments> = listOf(),
    val isMyPaymentEmpty: Boolean = false,
    val myPaymentError: String? = null,
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val isLoadingAuthToken: Boolean = false,
    val authTokenApiError: String? = null,
    val gstNo: String = "",
    val isGSTLoading: Boolean = false,
)
