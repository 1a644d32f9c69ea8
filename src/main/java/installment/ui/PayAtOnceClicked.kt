/*
 * Dialog event asking to pay one installment at once, with default payment and return URLs and a
 * two-argument result callback.
 */
package installment.ui

import app.counselling.ui.DialogEvent

data class PayAtOnceClicked(
    val url: String = "https://payments.host.example/PaymentController/default.aspx?",
    val programNo: String?,
    val installmentId: String?,
    val installmentAmount: String,
    val redirectionUrl: String = "tpl://paymentSuccess",
    val callback: (Any?, Any?) -> Unit
) : DialogEvent()
