// Stand-in for the collections helper app.util.MapCapacity: the initial capacity of a hash map that holds
// `expected` entries without rehashing (load factor 0.75).
package app.util

object MapCapacity {
    @JvmStatic fun capacity(expected: Int): Int = if (expected < 3) expected + 1 else (expected / 0.75f + 1f).toInt()
}
