// Adapter for kotlin.collections' arrayListOf(vararg) and toList as the code calls them under app.util.ListUtils.
package app.util

object ListUtils {
    @JvmStatic fun <T> arrayListOf(items: Array<T>): ArrayList<T> = kotlin.collections.arrayListOf(*items)
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
