// Adapter: CharSequence.length under the holder name input.InputUtils (an outlined call, Java callers).
package input

object InputUtils {
    @JvmStatic
    fun contentLength(text: CharSequence): Int = text.length
}
