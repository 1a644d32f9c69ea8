// Adapter for R8's merge of androidx.compose.foundation.layout PaddingKt + AspectRatioKt + OffsetKt +
// AlignmentLineKt under the name a_2 (members named in alphabetical order: a PaddingValues(h, v), d aspectRatio,
// h offset(x), i..n padding, p paddingFromBaseline). Sizes are in dp; `mask` is the library's default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    private const val PADDING = "androidx.compose.foundation.layout.PaddingKt"
    // PaddingValues-YgX7TsA$default(horizontal, vertical, mask)
    @JvmStatic fun a(horizontal: Number, vertical: Number, mask: Int): PaddingValues =
        adapt.Jvm.call(PADDING, "PaddingValues-YgX7TsA\$default", horizontal.toFloat(), vertical.toFloat(), mask, null) as PaddingValues
    @JvmStatic fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
    // offset-VpY3zN4$default(Modifier, x, y = 0, mask): R8 dropped the constant receiver and y
    @JvmStatic fun h(x: Number): Modifier = Modifier.offset(x = x.toFloat().dp)
    @JvmStatic fun i(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    @JvmStatic fun j(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)
    @JvmStatic fun k(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)
    @JvmStatic fun l(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        adapt.Jvm.call(PADDING, "padding-VpY3zN4\$default", modifier, horizontal.toFloat(), vertical.toFloat(), mask, null) as Modifier
    @JvmStatic fun m(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)
    @JvmStatic fun n(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        adapt.Jvm.call(PADDING, "padding-qDBjuR0\$default", modifier, start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), mask, null) as Modifier
    /** The same, where the caller passes the bottom inset as a Dp (PaddingValues.calculateBottomPadding()). */
    @JvmStatic fun n(modifier: Modifier, start: Number, top: Number, end: Number, bottom: androidx.compose.ui.unit.Dp, mask: Int): Modifier =
        n(modifier, start, top, end, bottom.value, mask)
    /** The same, where the caller passes the top inset as a Dp (PaddingValues.calculateTopPadding()). */
    @JvmStatic fun n(modifier: Modifier, start: Number, top: androidx.compose.ui.unit.Dp, end: Number, bottom: Number, mask: Int): Modifier =
        n(modifier, start, top.value, end, bottom, mask)
    // paddingFromBaseline-VpY3zN4(Modifier, top, bottom): R8 dropped the constant receiver
    @JvmStatic fun p(top: Float, bottom: Float): Modifier =
        adapt.Jvm.call("androidx.compose.foundation.layout.AlignmentLineKt", "paddingFromBaseline-VpY3zN4", Modifier, top, bottom) as Modifier
}
