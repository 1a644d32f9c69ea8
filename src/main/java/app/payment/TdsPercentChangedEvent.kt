package app.payment

/**
 * TDS percent text, stored as given.
 */
data class TdsPercentChangedEvent(val tdsPercent: String) : PaymentEvent()
