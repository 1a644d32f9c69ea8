// Adapter for androidx.compose.ui.platform.CompositionLocalsKt (R8 name L0.s0_2): the locals the code reads.
package L0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

object s0_2 {
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val g: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val n: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
    @JvmField val q: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
