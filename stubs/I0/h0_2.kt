// Adapter for R8's merge of androidx.compose.ui.layout LayoutKt + LayoutCoordinatesKt (I0.h0_2).
package I0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates

object h0_2 {
    @JvmStatic fun a(modifier: Modifier?, content: Any?, policy: MeasurePolicy, composer: Composer, changed: Int) {
        adapt.Jvm.call("androidx.compose.ui.layout.LayoutKt", "MultiMeasureLayout", modifier, content, policy, composer, changed, 0)
    }
    @JvmStatic fun f(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
    @JvmStatic fun h(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}
