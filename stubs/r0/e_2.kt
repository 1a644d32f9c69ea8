// Adapter for androidx.compose.ui.geometry.Size (R8 name r0.e_2): its getters over the packed Long value.
package r0

import androidx.compose.ui.geometry.Size

object e_2 {
    private fun s(packed: Long): Size = adapt.Jvm.call(Size::class.java, "box-impl", packed) as Size
    @JvmStatic fun d(packed: Long): Float = s(packed).width
    @JvmStatic fun b(packed: Long): Float = s(packed).height
    @JvmStatic fun c(packed: Long): Float = s(packed).minDimension
}
