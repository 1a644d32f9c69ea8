package app.payment

/**
 * A one-off effect of the payment form held by PaymentViewModel until the next form edit.
 */
abstract class PaymentEffect
