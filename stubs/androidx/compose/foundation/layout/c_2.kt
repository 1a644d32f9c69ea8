// Adapter for androidx.compose.foundation.layout.SizeKt under R8's name c_2 (members named in the file's
// alphabetical order: c fillMaxHeight, e fillMaxWidth, g height, i heightIn, n size, o size(w, h),
// q width, s/t/u wrapContentHeight/Size/Width); the field c is its shared fillMaxSize modifier. Sizes are in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun g(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
    // heightIn-VpY3zN4$default(modifier, min, max, mask)
    @JvmStatic fun i(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        adapt.Jvm.call("androidx.compose.foundation.layout.SizeKt", "heightIn-VpY3zN4\$default", modifier, min.toFloat(), max.toFloat(), mask, null) as Modifier
    @JvmStatic fun n(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
    @JvmStatic fun o(modifier: Modifier, width: Number, height: Number): Modifier = modifier.size(width.toFloat().dp, height.toFloat().dp)
    @JvmStatic fun q(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
    // wrapContentHeight/Size/Width$default(modifier, align, unbounded = false, mask)
    @JvmStatic fun s(modifier: Modifier, align: Alignment.Vertical?, mask: Int): Modifier =
        adapt.Jvm.call("androidx.compose.foundation.layout.SizeKt", "wrapContentHeight\$default", modifier, align, false, mask, null) as Modifier
    @JvmStatic fun t(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        adapt.Jvm.call("androidx.compose.foundation.layout.SizeKt", "wrapContentSize\$default", modifier, align, false, mask, null) as Modifier
    @JvmStatic fun u(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int): Modifier =
        adapt.Jvm.call("androidx.compose.foundation.layout.SizeKt", "wrapContentWidth\$default", modifier, align, unbounded, mask, null) as Modifier
}
