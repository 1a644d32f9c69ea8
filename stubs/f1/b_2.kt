// Adapter for androidx.compose.ui.unit.Density (R8 name f1.b_2): the type, fontScale (a0) and dp.roundToPx (n0)
// (extensions: callers import f1.*).
package f1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias b_2 = Density

fun Density.a0(): Float = fontScale
fun Density.n0(dp: Float): Int = dp.dp.roundToPx()
