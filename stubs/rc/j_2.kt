// Adapter for rc.j_2: R8's short name of kotlin.text's StringsKt (JVM string functions).
// L0(text, old, new) hands on to String.replaceFirst (the amount field's leading-zero cleaning:
// "0500" -> "500"); inferred from its one call, not from a mapping.
// I0(count, text) hands on to String.repeat.
// J0(text, old, new, ignoreCase) hands on to String.replace (the deep-link hosts' scheme removal).
@file:JvmName("j_2Adapter")

package rc

object j_2 {
    // E0(text, suffix, ignoreCase) hands on to String.endsWith (the document row's pdf icon check).
    @JvmStatic
    fun E0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun I0(count: Int, text: String): String = text.repeat(count)

    // F0(text, other, ignoreCase) hands on to CharSequence.contains (the OTP result's
    // "InternationalNumber" check; a missing message contains nothing).
    @JvmStatic
    fun F0(text: String?, other: String, ignoreCase: Boolean): Boolean = text?.contains(other, ignoreCase) == true

    // N0(text, prefix, ignoreCase) hands on to String.startsWith (the enrol click's "+91" dial-code check).
    @JvmStatic
    fun N0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun L0(text: String, oldValue: String, newValue: String): String = text.replaceFirst(oldValue, newValue)


    @JvmStatic
    fun J0(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)
}
