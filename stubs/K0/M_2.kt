// Adapter for androidx.compose.ui.node.LayoutNodeDrawScope (R8 name K0.M_2): it is a ContentDrawScope; drawContent()
// as b(), the draw scope as d and dp.toPx() as e0 (extensions: callers import K0.*).
package K0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

typealias M_2 = ContentDrawScope

fun ContentDrawScope.b() = drawContent()
val ContentDrawScope.d: DrawScope get() = this
fun ContentDrawScope.e0(dp: Float): Float = dp.dp.toPx()
