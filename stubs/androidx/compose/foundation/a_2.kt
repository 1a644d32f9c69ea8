// Adapter for androidx.compose.foundation.BackgroundKt under R8's name a_2: background(color, shape) and
// background(brush) (shape and alpha defaulted).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(adapt.color(color), shape)
    @JvmStatic fun b(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier = modifier.background(color, shape)
}
