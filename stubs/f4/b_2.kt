// Adapter for androidx.navigation.NavArgumentBuilder as R8 merged it (f4.b_2; 29 is the merge selector):
// `e` is the argument builder the inlined navArgument { ... } fills.
package f4

class b_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val e: Mc.t_2 = Mc.t_2()

    /** defaultValue = value (NavArgumentBuilder's setter). */
    fun H(value: Any?) {
        e.defaultValue = value
        e.hasDefault = true
    }
}
