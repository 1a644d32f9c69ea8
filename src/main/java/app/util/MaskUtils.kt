package app.util

/** Masks an email or phone number for display, keeping only enough to recognise it. */
object MaskUtils {
    /** "asha@example.com" -> "as**@example.com". */
    fun maskEmail(email: String): String {
        val at = email.indexOf('@')
        if (at <= 0) return email
        val name = email.substring(0, at)
        val keep = minOf(2, name.length)
        return name.take(keep) + "*".repeat(name.length - keep) + email.substring(at)
    }

    /** Every digit but the last four becomes '*'. */
    fun maskMobile(number: String): String =
        number.mapIndexed { i, c -> if (c.isDigit() && i < number.length - 4) '*' else c }.joinToString("")

    fun maskPhone(number: String): String = maskMobile(number)
}
