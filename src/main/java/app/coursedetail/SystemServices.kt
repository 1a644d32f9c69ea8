package app.coursedetail

/**
 * The helper R8 merged under this name, with the member the navigation graph calls (its other
 * callers' members, phone-number and URL joins, come in with them).
 */
object SystemServices {
    /** The route template a destination registers: "base?name={name}&..." (the base alone without names). */
    fun startRoute(route: String, vararg names: String): String =
        route + names.withIndex().joinToString("") { (index, name) -> (if (index == 0) "?" else "&") + name + "={" + name + "}" }

    /** The builder's text followed by the three parts (a null part is written "null"). */
    @JvmStatic
    fun buildString(sb: StringBuilder, a: String?, b: String?, c: String?): String = sb.append(a).append(b).append(c).toString()

    /** A phone number as the enrol form's analytics send it: the dial code then the number (getUserMobileNumber). */
    fun joinPhoneNumber(countryCode: String, phone: String): String = getUserMobileNumber(countryCode, phone)

    /** The same join under the brochure lead's name (DownloadBrochureAction). */
    fun formatLocation(countryCode: String, phone: String): String = joinPhoneNumber(countryCode, phone)

    /** The same join under the assessment submit analytics' name (AssessmentSubmitAnalyticsLambda). */
    fun concat(countryCode: String, phone: String): String = joinPhoneNumber(countryCode, phone)
}
