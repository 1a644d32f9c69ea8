package app.payment

/** The length of a form text, 0 for null. */
val String?.nullSafeLen: Int get() = this?.length ?: 0

/** A parsed amount, 0.0 when it did not parse. */
fun Double?.orZero(): Double = this ?: 0.0
