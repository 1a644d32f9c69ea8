// Stand-in for the Android-only painterResource(Int) / ImageBitmap.imageResource(Int) of androidx.compose.ui.res:
// a <vector> drawable is drawn from its ImageVector (vectorResource); any other drawable is read through the Context's resources (Robolectric loads the aapt-built ones) and turned into a
// Compose bitmap. A shape drawable is drawn by its colour and shape; other drawables are drawn on an Android Canvas.
@file:JvmName("PainterResources_androidKt")

package androidx.compose.ui.res

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo

@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    val isVector = remember(id) { context.resources.getDrawable(id, context.theme) is VectorDrawable }
    return if (isVector) rememberVectorPainter(ImageVector.vectorResource(id))
    else remember(id) { BitmapPainter(drawableBitmap(context, id)) }
}

@Composable
fun ImageBitmap.Companion.imageResource(id: Int): ImageBitmap {
    val context = LocalContext.current
    return remember(id) { drawableBitmap(context, id) }
}

internal fun drawableBitmap(context: Context, id: Int): ImageBitmap {
    val drawable = context.resources.getDrawable(id, context.theme)
    val fallback = (24 * context.resources.displayMetrics.density).toInt()
    val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: fallback
    val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: fallback
    // A <shape> drawable becomes a bitmap of its solid colour (transparent when it has none), as
    // an oval or rounded rectangle; its stroke and gradient are not drawn. The library's
    // painterResource accepts only vector and raster images.
    if (drawable is GradientDrawable) {
        val image = ImageBitmap(w, h)
        val paint = Paint().apply { color = Color(drawable.color?.defaultColor ?: 0) }
        val canvas = androidx.compose.ui.graphics.Canvas(image)
        if (drawable.shape == GradientDrawable.OVAL) canvas.drawOval(0f, 0f, w.toFloat(), h.toFloat(), paint)
        else canvas.drawRoundRect(0f, 0f, w.toFloat(), h.toFloat(), drawable.cornerRadius, drawable.cornerRadius, paint)
        return image
    }
    val bitmap = (drawable as? BitmapDrawable)?.bitmap
        ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            drawable.setBounds(0, 0, w, h)
            drawable.draw(Canvas(it))
        }
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val bytes = ByteArray(pixels.size * 4)
    pixels.forEachIndexed { i, p ->
        bytes[i * 4] = p.toByte(); bytes[i * 4 + 1] = (p shr 8).toByte()
        bytes[i * 4 + 2] = (p shr 16).toByte(); bytes[i * 4 + 3] = (p ushr 24).toByte()
    }
    val info = ImageInfo(bitmap.width, bitmap.height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
    return Image.makeRaster(info, bytes, bitmap.width * 4).toComposeImageBitmap()
}
