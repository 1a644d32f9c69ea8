// Stand-in for the Android-only ImageVector.vectorResource(Int) of androidx.compose.ui.res: reads the drawable's XML
// through the Context's resources (Robolectric loads the aapt-built ones) and builds the ImageVector from its
// <vector>/<group>/<path> elements; a <shape> drawable becomes one rectangle or oval path of its colour.
@file:JvmName("VectorResources_androidKt")

package androidx.compose.ui.res

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.xmlpull.v1.XmlPullParser

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector {
    val context = LocalContext.current
    return remember(id) { loadImageVector(context, id) }
}

private const val ANDROID = "http://schemas.android.com/apk/res/android"

internal fun loadImageVector(context: Context, id: Int): ImageVector {
    val parser = context.resources.getXml(id)
    fun attr(name: String): String? = parser.getAttributeValue(ANDROID, name)
    fun number(name: String, default: Float = 0f): Float =
        attr(name)?.let { Regex("^-?[0-9.]+").find(it)?.value?.toFloatOrNull() } ?: default
    // Only a literal #colour is read. A colour given as a resource or theme reference gives no
    // fill or stroke here, whereas the library's vectorResource resolves it.
    fun color(name: String): Color? = attr(name)?.takeIf { it.startsWith("#") }?.let { Color(android.graphics.Color.parseColor(it)) }
    var builder: ImageVector.Builder? = null
    var groups = 0
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType == XmlPullParser.END_TAG && parser.name == "group") { builder?.clearGroup(); groups--; continue }
        if (parser.eventType != XmlPullParser.START_TAG) continue
        // Only these four elements and the attributes named below are read. Clip paths, gradients,
        // strokeAlpha, line caps and joins, fill type and trim values are ignored here, though the
        // library's vectorResource handles them.
        when (parser.name) {
            "vector" -> builder = ImageVector.Builder(
                defaultWidth = number("width", 24f).dp, defaultHeight = number("height", 24f).dp,
                viewportWidth = number("viewportWidth", 24f), viewportHeight = number("viewportHeight", 24f),
            )
            "group" -> {
                groups++
                builder?.addGroup(
                    rotate = number("rotation"), pivotX = number("pivotX"), pivotY = number("pivotY"),
                    scaleX = number("scaleX", 1f), scaleY = number("scaleY", 1f),
                    translationX = number("translateX"), translationY = number("translateY"),
                )
            }
            "path" -> builder?.addPath(
                pathData = addPathNodes(attr("pathData") ?: ""),
                fill = color("fillColor")?.let(::SolidColor),
                fillAlpha = number("fillAlpha", 1f),
                stroke = color("strokeColor")?.let(::SolidColor),
                strokeLineWidth = number("strokeWidth"),
            )
            "shape" -> return shapeVector(context, id)
        }
    }
    return builder?.build() ?: error("drawable $id is no <vector>")
}

private fun shapeVector(context: Context, id: Int): ImageVector {
    val drawable = context.resources.getDrawable(id, context.theme) as GradientDrawable
    val w = drawable.intrinsicWidth.takeIf { it > 0 }?.toFloat() ?: 24f
    val h = drawable.intrinsicHeight.takeIf { it > 0 }?.toFloat() ?: 24f
    val path = PathBuilder().apply {
        if (drawable.shape == GradientDrawable.OVAL) {
            moveTo(0f, h / 2); arcTo(w / 2, h / 2, 0f, false, true, w, h / 2); arcTo(w / 2, h / 2, 0f, false, true, 0f, h / 2)
        } else {
            moveTo(0f, 0f); lineTo(w, 0f); lineTo(w, h); lineTo(0f, h)
        }
        close()
    }.nodes
    return ImageVector.Builder(defaultWidth = w.dp, defaultHeight = h.dp, viewportWidth = w, viewportHeight = h)
        .addPath(path, fill = SolidColor(Color(drawable.color?.defaultColor ?: 0))).build()
}
