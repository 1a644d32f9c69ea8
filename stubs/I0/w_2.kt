// Adapter for androidx.compose.ui.layout.LayoutCoordinates (R8 name I0.w_2): the type and localBoundingBoxOf as z
// (extension: callers import I0.*).
package I0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

typealias w_2 = LayoutCoordinates

fun LayoutCoordinates.z(source: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(source, clipBounds)
