// Adapter: Compose runtime's collectAsState (SnapshotStateKt) under the name app.compose.ComposerUtils,
// in R8's form (flow, composer, changed); hands on to the Z.d_2 adapter.
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

object ComposerUtils {
    @JvmStatic
    fun <T> collectState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> = Z.d_2.q(flow, composer, changed)
}
