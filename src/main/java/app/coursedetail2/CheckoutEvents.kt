package app.coursedetail2

import android.content.Context
import app.counselling.ui.DialogEvent

// The enquiry form's events that CheckoutViewModel.onIntent takes and the tree has under no other
// name (the name, email, phone, country, program and consent events are joined in CheckoutNames.kt).

/** The pincode typed. */
data class SelectDegree(val value: String) : DialogEvent()

/** The qualification picked. */
data class ProfileUpdateAction(val value: String) : DialogEvent()

/** The subject picked. */
data class ShowDialogEvent(val value: String) : DialogEvent()

/** The campaign code. */
data class ShowSuccessEvent(val value: String) : DialogEvent()

/** Where the user heard about the course. */
data class ShowLoadingEvent2(val value: String) : DialogEvent()

/** The input type. */
data class ClearTitleEvent(val value: String) : DialogEvent()

/** Whether the form is enabled. */
data class SetEnabledFlag(val value: Boolean) : DialogEvent()

/** The city typed; validate asks for the check against the suggestions. */
data class MessageDialogState(val city: String, val validate: Boolean, val context: Context) : DialogEvent()

/** The result the form shows. */
data class ResultStateSetter(val value: Any?) : DialogEvent()

/** Submit the enquiry. */
data class NewEnquiryClicked(
    val context: Context,
    val fullName: String,
    val orderId: String,
    val countryIsoCode: String,
    val email: String,
    val phone: String,
    val pincode: String,
    val inputType: String,
    val onResult: (Boolean, String?) -> Unit,
) : DialogEvent()

/** Submit the form for the brochure. */
data class DownloadBrochureClicked(
    val context: Context,
    val fullName: String,
    val orderId: String,
    val countryIsoCode: String,
    val email: String,
    val phone: String,
    val pincode: String,
    val inputType: String,
    val onResult: (Boolean, Any?) -> Unit,
) : DialogEvent()
