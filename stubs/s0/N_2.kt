// Adapter for R8's merge of androidx.compose.ui.graphics facades (s0.N_2): RectangleShape, Color(Int/Long),
// ImageBitmap(w, h, config), Canvas(ImageBitmap), Path(), and a Rect -> android.graphics.Rect helper.
package s0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntRect

object N_2 {
    @JvmField val a: Shape = RectangleShape
    /** RectangleShape under the names the counselling composables read. */
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val shape: Shape = RectangleShape
    @JvmStatic fun c(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun e(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun a(bitmap: ImageBitmap): Canvas = Canvas(bitmap)
    @JvmStatic fun g(width: Int, height: Int, config: Int): ImageBitmap =
        adapt.Jvm.call("androidx.compose.ui.graphics.ImageBitmapKt", "ImageBitmap-x__-hDU\$default", width, height, config, false, null, 24, null) as ImageBitmap
    @JvmStatic fun j(): Path = Path()
    // RectHelper_androidKt.toAndroidRect is Android-only: the same rectangle built by hand.
    @JvmStatic fun G(rect: IntRect): android.graphics.Rect = android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom)
}
