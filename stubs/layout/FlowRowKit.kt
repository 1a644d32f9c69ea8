// Adapter: layout.FlowRowKit.flowRow is foundation-layout's FlowLayoutKt.FlowRow, called in the older form
// (modifier, horizontal, vertical, maxItemsInEachRow, maxLines, overflow, content, $composer, $changed,
// $default). The served 1.12 overload takes an item alignment after the arrangements and no overflow: the
// alignment is left to its default and the mask's bits for the two counts move up one place.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object FlowRowKit {
    @JvmStatic
    fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, maxItemsInEachRow: Int, maxLines: Int,
                overflow: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) {
        val served = (mask and 7) or 8 or (((mask shr 3) and 3) shl 4)
        adapt.Jvm.call("androidx.compose.foundation.layout.FlowLayoutKt", "FlowRow", modifier, horizontal, vertical, null,
            maxItemsInEachRow, maxLines, scoped(content), composer, changed, served)
    }

    /** A ComposableLambda content called through its own type (as the AnimatedVisibility adapter does). */
    private fun scoped(content: Any?): Any? =
        if (content is androidx.compose.runtime.internal.ComposableLambda) { scope: Any?, c: Composer, changed: Int -> content.invoke(scope, c, changed) } else content
}
