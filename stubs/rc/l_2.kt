// Adapter for kotlin.text.StringsKt under its short name rc.l_2: each member hands on to the
// stdlib function.
package rc

object l_2 {
    /** kotlin.text.trim(String). */
    @JvmStatic fun f1(text: String): String = text.trim()
    /** kotlin.text.isBlank(CharSequence) (callers name the result cityBlank). */
    @JvmStatic fun Y0(text: CharSequence): Boolean = text.isBlank()
}
