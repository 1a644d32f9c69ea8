// Adapter for androidx.compose.foundation.layout.RowScopeInstance (R8 name D.H0): the row scope the
// compiled Row body reads as `D.H0.a`, whose `a(modifier, weight, fill)` is RowScope.weight, `c` RowScope.align.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

class H0 private constructor(private val scope: RowScope) {
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(scope) { modifier.weight(weight, fill) }
    /** RowScope.align. */
    fun c(modifier: Modifier, alignment: androidx.compose.ui.Alignment.Vertical): Modifier = with(scope) { modifier.align(alignment) }

    companion object {
        @JvmField val a: H0 = H0(androidx.compose.foundation.layout.RowScopeInstance)
    }
}
