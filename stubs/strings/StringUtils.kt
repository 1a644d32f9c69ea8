// Adapter: kotlin.text's isBlank under the name the start calls.
package strings

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
