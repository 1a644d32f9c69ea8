// Adapter for androidx.compose.material3.ContentColorKt (R8 name W.a0_2): LocalContentColor.
package W

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object a0_2 {
    @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor
}
