// Adapter: layout.ContentPadding(start, top, end, bottom) is foundation's PaddingValues(start, top, end, bottom), sizes in dp.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun ContentPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
