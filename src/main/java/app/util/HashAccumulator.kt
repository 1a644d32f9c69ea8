package app.util

/** Accumulates a hash code from values in order (31-multiplier chain, from a seed). */
class HashAccumulator(seed: Int) {
    @JvmField var hash: Int = seed

    fun append(value: Double): HashAccumulator {
        hash = hash * 31 + java.lang.Double.hashCode(value)
        return this
    }
}
