// Adapter for androidx.compose.foundation.layout.PaddingValuesImpl (R8 name D.x0_2), which is internal: the type is
// PaddingValues and `D.x0_2(start, top, end, bottom)` is PaddingValues(start.dp, top.dp, end.dp, bottom.dp).
package D

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias x0_2 = PaddingValues

fun x0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
