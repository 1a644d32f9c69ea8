// Adapter: the colours of the start's update sheet and snackbar overlay (the bottom sheet's white
// container, its black scrim base, and no overlay), and Color.copy(alpha).
package app.graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic
    val sheetBackground: Color = Color.White

    @JvmStatic
    val overlayBase: Color = Color.Black

    @JvmStatic
    val noOverlay: Color = Color.Transparent

    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
