/*
 * Orders comparables ascending when built with 0 and descending for any other value, with one
 * shared instance for each direction; reversed returns the other shared instance.
 */
package app.util.sort

internal class ComparableOrder(private val order: Int) : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> = when (order) {
        0 -> reverseOrder
        else -> naturalOrder
    }

    /**
     * With order 1, compare(1, 2) calls 2.compareTo(1), which gives a positive result, so larger
     * values sort first.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = when (order) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    companion object {
        internal val naturalOrder: ComparableOrder = ComparableOrder(0)
        internal val reverseOrder: ComparableOrder = ComparableOrder(1)
    }
}
