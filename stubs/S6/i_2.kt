// Adapter for the library members of R8's merged holder S6.i_2: androidx.compose.ui.draw.ClipKt.clip and
// androidx.compose.foundation.BorderKt.border; F is the app's own theme accessor (its Dimensions, whose
// R8 field names a..t follow the declaration order; the decompiler writes d as d_4) and H the app's
// typography (CustomTypography, R8 field names in declaration order too: d = h4Web24sp ... t = openSans14sp).
package S6

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.typography.CustomTypography
import app.typography.Dimensions
import androidx.compose.ui.text.TextStyle

object i_2 {
    @JvmStatic fun z(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun i(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier = modifier.border(width.toFloat().dp, adapt.color(color), shape)
    @JvmStatic fun j(modifier: Modifier, width: Number, brush: Brush, shape: Shape): Modifier = modifier.border(width.toFloat().dp, brush, shape)
    @JvmStatic fun F(composer: Composer, changed: Int): Dimensions = app.theme.appDimens(composer, changed)
    @JvmStatic fun H(composer: Composer): CustomTypography = app.theme.getLocalThemeColors(composer)
    /** The app's text size for [size] sp (the experience form's checkbox label), packed as TextUnit; not scaled here. */
    @JvmStatic fun G(composer: Composer, size: Int): Long = z8.b_2.p(size)
}

val Dimensions.a: Float get() = spacingXxs
val Dimensions.b: Float get() = spacingXms
val Dimensions.c: Float get() = spacingXs
val Dimensions.d: Float get() = spaceS
val Dimensions.d_4: Float get() = spaceS
val Dimensions.e: Float get() = spaceM
val Dimensions.f: Float get() = spaceMl
val Dimensions.g: Float get() = spaceL
val Dimensions.h: Float get() = spaceXl
val Dimensions.i: Float get() = spaceXxl
val Dimensions.j: Float get() = spaceXxl2
val Dimensions.k: Float get() = spaceXxl3
val Dimensions.l: Float get() = spaceXxl4
val Dimensions.m: Float get() = spaceXxl5
val Dimensions.n: Float get() = spaceXxl6
val Dimensions.o: Float get() = spaceXxl7
val Dimensions.p: Float get() = spaceXxl8
val Dimensions.q: Float get() = spaceXxl9
val Dimensions.r: Float get() = spaceXxl10
val Dimensions.s: Float get() = spaceXxl11
val Dimensions.t: Float get() = spaceXxl12

val CustomTypography.d: TextStyle get() = h4Web24sp
val CustomTypography.f: TextStyle get() = subH1Web18sp
val CustomTypography.h: TextStyle get() = h2Mob34sp
val CustomTypography.i: TextStyle get() = h3Mob22sp
val CustomTypography.k: TextStyle get() = h5Mob16sp
val CustomTypography.o: TextStyle get() = b4Regular18sp
val CustomTypography.p: TextStyle get() = b5Regular14sp
val CustomTypography.q: TextStyle get() = b6Regular12sp
val CustomTypography.r: TextStyle get() = b7Regular10sp
val CustomTypography.s: TextStyle get() = openSans16sp
val CustomTypography.t: TextStyle get() = openSans14sp
