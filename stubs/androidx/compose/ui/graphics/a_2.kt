// Adapter for androidx.compose.ui.graphics.GraphicsLayerModifierKt under R8's name a_2: b = graphicsLayer(...)
// in the form R8 kept (the calls only give alpha, shape and clip; the mask bits follow graphicsLayer's own order).
package androidx.compose.ui.graphics

import adapt.given
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
    @JvmStatic fun b(modifier: Modifier, a1: Float, a2: Float, alpha: Float, a4: Float, a5: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(
            alpha = if (given(mask, 2)) alpha else 1f,
            shape = if (given(mask, 11) && shape != null) shape else RectangleShape,
            clip = if (given(mask, 12)) clip else false)
}
