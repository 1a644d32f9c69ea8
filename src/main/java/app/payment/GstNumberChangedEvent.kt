package app.payment

/**
 * Raw GST number text; PaymentViewModel checks its length and characters.
 */
data class GstNumberChangedEvent(val gstNumber: String) : PaymentEvent()
