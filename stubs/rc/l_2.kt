// Adapter for kotlin.text.StringsKt under its short name rc.l_2: each member hands on to the
// stdlib function.
package rc

object l_2 {
    /** kotlin.text.trim(String). */
    @JvmStatic fun f1(text: String): String = text.trim()
}
