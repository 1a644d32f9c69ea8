// Adapter for androidx.compose.ui.graphics.Color(Long/Int) (ColorKt): the code's ColorValues
// packs an ARGB value into Compose's Color long.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgbInt(argb: Int): Long = Color(argb).value.toLong()
}
