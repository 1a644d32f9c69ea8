// Adapter for androidx.compose.foundation.layout.ColumnKt (R8 name D.y_2): columnMeasurePolicy.
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object y_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        adapt.Jvm.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", arrangement, alignment, composer, changed) as MeasurePolicy
    /** a under the library's own name, as the counselling slots call it. */
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        a(arrangement, alignment, composer, changed)
    @JvmStatic fun rememberMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        a(arrangement, alignment, composer, changed)
}
