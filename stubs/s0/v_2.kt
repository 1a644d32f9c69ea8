@file:JvmName("ColorCompanionE")
// Adapter for androidx.compose.ui.graphics.Color (R8 name s0.v_2): its constants as packed Long values,
// copy(alpha), equality, and boxing a packed value (`s0.v_2(value)`).
package s0

import androidx.compose.ui.graphics.Color

object v_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Red.value.toLong()
    @JvmField val h: Long = Color.Transparent.value.toLong()
    @JvmField val i: Long = Color.Unspecified.value.toLong()
    @JvmStatic fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun d(a: Long, b: Long): Boolean = a == b
    operator fun invoke(value: Long): Color = Color(value.toULong())
}

/** `Color.e` as the decompiled Kotlin writes s0.v_2.e: white. */
val Color.Companion.e: Color get() = Color.White
