// Adapter for androidx.compose.foundation.layout.BoxScopeInstance under R8's name b_2: `a` is the box scope,
// whose align(modifier, alignment) R8 named a.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    class Scope(private val scope: BoxScope) : BoxScope by scope {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }
        fun b(modifier: Modifier): Modifier = with(scope) { modifier.matchParentSize() }
    }
    @JvmField val a: Scope = Scope(Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope)
}
