// Adapter for androidx.compose.foundation.layout.RowKt (R8 name D.D0_2): rowMeasurePolicy.
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object D0_2 {
    @JvmStatic fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        adapt.Jvm.call("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", arrangement, alignment, composer, changed) as MeasurePolicy
    /** b under the library's own name, as the counselling slots call it. */
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        b(arrangement, alignment, composer, changed)
    @JvmStatic fun rememberMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        b(arrangement, alignment, composer, changed)
}
