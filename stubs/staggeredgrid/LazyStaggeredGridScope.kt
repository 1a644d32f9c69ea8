// Adapter for androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope under the name
// staggeredgrid.LazyStaggeredGridScope, and (LazyStaggeredGridScopeCalls) its item() with the
// defaults, which the code calls as a static: addItem(scope, content).
package staggeredgrid

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

typealias LazyStaggeredGridScope = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope

/** An unchecked cast without Kotlin's function-arity check: a composable lambda object implements
 * every FunctionN, and the check counts it as a Function2. */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T

object LazyStaggeredGridScopeCalls {
    /** item(key = null, contentType = null, span = null, content). */
    @Suppress("UNCHECKED_CAST")
    fun addItem(scope: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope, content: Any) =
        scope.item(null, null, null, erased<@Composable LazyStaggeredGridItemScope.() -> Unit>(content))
}
