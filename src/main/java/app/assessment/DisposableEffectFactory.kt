/*
 * Supplies a DisposableEffect body that returns a StateHolderDisposable over the shared state
 * holder, passing 0, 1 or 2 according to the constructor index.
 */
package app.assessment

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.state.ComposeStateHolder

class DisposableEffectFactory(
    private val stateHolder: ComposeStateHolder,
    private val index: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The scope argument is unused, and any index other than 0 or 1 maps to 2.
        return when (index) {
            0 -> StateHolderDisposable(stateHolder, 0)
            1 -> StateHolderDisposable(stateHolder, 1)
            else -> StateHolderDisposable(stateHolder, 2)
        }
    }
}
