// Adapter: kotlin.text's isBlank and trim under the names the start, the OTP sign-up and the skills view model call.
package strings

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
