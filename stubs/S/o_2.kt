// Adapter for S.o_2 = androidx.compose.material.ContentAlphaKt (a = LocalContentAlpha).
package S

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.ProvidableCompositionLocal

object o_2 {
    @JvmField val a: ProvidableCompositionLocal<Float> = LocalContentAlpha
}
