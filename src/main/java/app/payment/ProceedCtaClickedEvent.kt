package app.payment

/**
 * The proceed button of the payment form, in the order EnrollmentAction passes its values:
 * business type ("EC" sends the amount), program number, student enrolment id, amount, GST
 * number, the success redirection URL, whether GST details are sent, and the callback that
 * receives the payment link (success flag, URL).
 */
data class ProceedCtaClickedEvent(
    val businessType: String?,
    val programNo: String?,
    val installmentId: String,
    val installmentAmount: String,
    val gstNumber: String,
    val redirectionUrl: String,
    val isGstEnabled: Boolean,
    val callback: (Boolean, String) -> Unit,
) : PaymentEvent()
