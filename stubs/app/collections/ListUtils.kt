// Adapter for kotlin.collections.listOf(vararg) as the code's Java calls it.
package app.collections

object ListUtils {
    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.toList()
}
