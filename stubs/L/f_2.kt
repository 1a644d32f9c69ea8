// Adapter for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 name L.f_2): CircleShape and RoundedCornerShape(...).
package L

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    /** CircleShape under the name the counselling slots read. */
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        adapt.Jvm.call("androidx.compose.foundation.shape.RoundedCornerShapeKt", "RoundedCornerShape-a9UjIt4\$default", topStart, topEnd, bottomEnd, bottomStart, mask, null) as RoundedCornerShape
    /** The same, where the decompiled code writes a whole-number corner as an Int literal. */
    @JvmStatic fun b(topStart: Number, topEnd: Number, bottomEnd: Number, bottomStart: Number, mask: Int): RoundedCornerShape =
        b(topStart.toFloat(), topEnd.toFloat(), bottomEnd.toFloat(), bottomStart.toFloat(), mask)
    /** a(size) under the name the counselling sessions list calls it by. */
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = a(size)
    /** a(percent) under the name the popular categories toggle calls it by. */
    @JvmStatic fun roundedPercent(percent: Int): RoundedCornerShape = a(percent)
}
