// Adapter: Compose runtime's LaunchedEffect (EffectsKt) under the name app.compose.EffectHelper, in
// R8's form (composer, key, suspend block); hands on to the Z.K_2 adapter.
package app.compose

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object EffectHelper {
    // A suspend block is a Function2 (scope, continuation) on the JVM, as the adapter takes it.
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: suspend (CoroutineScope) -> Unit) =
        Z.K_2.d(composer, key, (block as Any) as Function2<*, *, *>)
}
