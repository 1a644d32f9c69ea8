// Adapter for Z.H_2 = androidx.compose.runtime.DisposableEffectResult: an interface the app's Java classes
// implement with the short name a(); dispose() hands on to it.
package Z

import androidx.compose.runtime.DisposableEffectResult

interface H_2 : DisposableEffectResult {
    fun a()
    override fun dispose() = a()
}
