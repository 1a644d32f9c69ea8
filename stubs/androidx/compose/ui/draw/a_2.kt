// Adapter for androidx.compose.ui.draw.DrawModifierKt under R8's name a_2: a = drawBehind.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, onDraw: Any?): Modifier = modifier.drawBehind(onDraw as DrawScope.() -> Unit)
}
