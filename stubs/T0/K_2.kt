// Adapter for androidx.compose.ui.text.TextRange (R8 name T0.K_2): Zero (b) and its getters over the packed Long value.
package T0

import androidx.compose.ui.text.TextRange

object K_2 {
    private fun r(packed: Long): TextRange = adapt.Jvm.call(TextRange::class.java, "box-impl", packed) as TextRange
    @JvmField val b: Long = adapt.Jvm.callOn(TextRange.Zero as Any, "unbox-impl") as Long
    @JvmStatic fun e(packed: Long): Int = r(packed).min
    @JvmStatic fun d(packed: Long): Int = r(packed).max
    @JvmStatic fun c(packed: Long): Int = r(packed).length
    @JvmStatic fun f(packed: Long): Boolean = r(packed).reversed
    @JvmStatic fun b(packed: Long): Boolean = r(packed).collapsed
}
