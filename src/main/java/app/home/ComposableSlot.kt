package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The home feed's shared composable item contents that BadgeStyles builds on: Slot17 stands in for
 * the payments block while the dynamic items load, Slot18 for the whole list while the home data
 * loads; both show the loading shimmer.
 */
class ComposableSlot private constructor() : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { LoadingShimmer() }

    companion object {
        @JvmField val Slot17 = ComposableSlot()
        @JvmField val Slot18 = ComposableSlot()
    }
}
