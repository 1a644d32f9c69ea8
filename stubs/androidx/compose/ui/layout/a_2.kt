// Adapter for R8's merge of androidx.compose.ui.layout LayoutIdKt + OnRemeasuredModifierKt under the name a_2:
// c = layoutId, e = onSizeChanged (the size as its packed IntSize).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(modifier: Modifier, onSizeChanged: Any?): Modifier = modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
}
