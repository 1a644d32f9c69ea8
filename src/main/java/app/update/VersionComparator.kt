package app.update

/**
 * Compares dotted version names part by part as numbers ("1.10" is after "1.9"); a missing part
 * counts as 0 and so does a part that is not a number, so "" compares equal to "0".
 */
object VersionComparator {
    fun compare(first: String, second: String): Int {
        val a = first.trim().split('.')
        val b = second.trim().split('.')
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toLongOrNull() ?: 0L
            val y = b.getOrNull(i)?.trim()?.toLongOrNull() ?: 0L
            if (x != y) return x.compareTo(y)
        }
        return 0
    }
}
