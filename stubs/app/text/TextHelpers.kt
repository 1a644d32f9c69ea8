// Adapter: kotlin.text's CharSequence.contains(other, ignoreCase) under the name the start calls.
package app.text

object TextHelpers {
    @JvmStatic
    fun containsText(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
