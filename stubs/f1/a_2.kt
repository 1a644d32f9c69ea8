// Adapter for androidx.compose.ui.unit.Constraints (R8 name f1.a_2): its getters over the packed Long value.
package f1

import androidx.compose.ui.unit.Constraints

object a_2 {
    private fun c(packed: Long): Constraints = adapt.Jvm.call(Constraints::class.java, "box-impl", packed) as Constraints
    @JvmStatic fun k(packed: Long): Int = c(packed).minWidth
    @JvmStatic fun i(packed: Long): Int = c(packed).maxWidth
    @JvmStatic fun j(packed: Long): Int = c(packed).minHeight
    @JvmStatic fun h(packed: Long): Int = c(packed).maxHeight
    @JvmStatic fun e(packed: Long): Boolean = c(packed).hasBoundedWidth
    @JvmStatic fun d(packed: Long): Boolean = c(packed).hasBoundedHeight
    @JvmStatic fun g(packed: Long): Boolean = c(packed).hasFixedWidth
    @JvmStatic fun f(packed: Long): Boolean = c(packed).hasFixedHeight
    @JvmStatic fun l(packed: Long): Boolean = c(packed).isZero
}
