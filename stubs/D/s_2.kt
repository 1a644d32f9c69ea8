// Adapter for androidx.compose.foundation.layout.BoxKt (R8 name D.s_2): maybeCachedBoxMeasurePolicy and the content-less Box.
package D

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object s_2 {
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        adapt.Jvm.call("androidx.compose.foundation.layout.BoxKt", "maybeCachedBoxMeasurePolicy", alignment, propagateMinConstraints) as MeasurePolicy
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) {
        adapt.Jvm.call("androidx.compose.foundation.layout.BoxKt", "Box", modifier, composer, changed)
    }
    // e and a under the names the counselling composables call them by.
    @JvmStatic fun rememberMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = e(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = e(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = a(modifier, composer, changed)
}
