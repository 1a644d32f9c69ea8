// Adapter for androidx.compose.ui.geometry.Offset (R8 name r0.b_2): its coordinates over the packed Long value.
package r0

import androidx.compose.ui.geometry.Offset

object b_2 {
    private fun o(packed: Long): Offset = adapt.Jvm.call(Offset::class.java, "box-impl", packed) as Offset
    @JvmStatic fun e(packed: Long): Float = o(packed).x
    @JvmStatic fun f(packed: Long): Float = o(packed).y
}
