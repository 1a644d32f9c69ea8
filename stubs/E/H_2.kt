// Adapter for E.H_2 = androidx.compose.foundation.lazy's rememberLazyListState.
package E

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object H_2 {
    /** a(index, defaults, composer) -> rememberLazyListState(index) (defaults: R8's mask of defaulted
     *  arguments; 3 = both, index 0), run on the composer handed in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(index: Int, defaults: Int, composer: Composer): LazyListState {
        val remember: @Composable () -> LazyListState = { rememberLazyListState(if (defaults and 1 != 0) 0 else index) }
        return (remember as (Composer, Int) -> LazyListState).invoke(composer, 0)
    }
}
