// Adapter for kotlin.collections.EmptyMap (package-private in the stdlib) as the code's Java names it: INSTANCE = emptyMap().
package app.collections

class EmptyMap private constructor() {
    companion object {
        @JvmField val INSTANCE: Map<Any?, Nothing> = emptyMap()
    }
}
