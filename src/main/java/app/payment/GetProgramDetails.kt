/*
 * Payment event requesting fee details for a program, business type and fees type.
 */
package app.payment

data class GetProgramDetails(
    val programNo: String,
    val businessType: String,
    val feesType: String,
) : PaymentEvent()
