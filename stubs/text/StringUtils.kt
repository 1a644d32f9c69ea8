// Adapter: kotlin.text's trim and contains under the holder name text.StringUtils (Java callers).
package text

object StringUtils {
    /** CharSequence.trim(). */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /** CharSequence.contains(other, ignoreCase). */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
