/*
 * Payment event carrying the billing address text the user entered.
 */
package app.payment

data class BillingAddressChanged(val billingAddress: String) : PaymentEvent()
