/*
 * Holds the whole payment details screen as one immutable value. It carries the program data, the
 * entered amount and its optional limits, and the organisation, GST and billing fields, each
 * paired with a nullable error. It also carries separate loading flags for the screen, GST and
 * auth token calls.
 */
package app.payment

import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse

/**
 * The first 21 parameters have no defaults and the last four default to null. As a data class it
 * offers copy for changing single fields.
 */
data class PaymentDetailsUiState(
    val programDetails: ProgramDetailResponse.ProgramModel?,
    val programAmount: String,
    val amount: String,
    val amountError: String?,
    val isLoading: Boolean,
    val isButtonEnabled: Boolean,
    val isGSTLoading: Boolean,
    val isGSTEnabled: Boolean,
    val myProgramError: String?,
    val isLoadingAuthToken: Boolean,
    val authTokenApiError: String?,
    val guid: String,
    val orgName: String,
    val orgNameError: String?,
    val gstNo: String,
    val gstNoError: String?,
    val gstNoFromSF: String?,
    val billingAddress: String,
    val billingAddressError: String?,
    val tdsPercent: String?,
    val billDeskCourses: List<*>?,
    val minimumAmount: String? = null,
    val maximumAmount: String? = null,
    val error: String? = null,
    val gstNoAlias: String? = null,
) {
    /** The empty form: no program yet, every text empty, nothing loading, the button off. */
    constructor() : this(
        null, "", "", null, false, false, false, false, null, false, null, "", "", null, "", null,
        null, "", null, null, null,
    )
}
