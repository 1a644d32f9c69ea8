package app.payment

/**
 * Base of the payment form's events, the type PaymentViewModel.onEvent takes.
 */
abstract class PaymentEvent
