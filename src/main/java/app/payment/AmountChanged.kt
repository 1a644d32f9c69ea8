/*
 * Payment event carrying the amount text the user entered.
 */
package app.payment

data class AmountChanged(val amount: String) : PaymentEvent()
