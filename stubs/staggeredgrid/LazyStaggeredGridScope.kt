// Adapter for androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope under the name
// staggeredgrid.LazyStaggeredGridScope, and (LazyStaggeredGridScopeCalls) its item() with the
// defaults, which the code calls as a static: addItem(scope, content).
package staggeredgrid

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

typealias LazyStaggeredGridScope = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope

object LazyStaggeredGridScopeCalls {
    /** item(key = null, contentType = null, span = null, content). */
    @Suppress("UNCHECKED_CAST")
    fun addItem(scope: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope, content: Any) =
        scope.item(null, null, null, content as @Composable LazyStaggeredGridItemScope.() -> Unit)
}
