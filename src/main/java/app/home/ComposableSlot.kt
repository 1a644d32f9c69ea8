package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The home feed's shared composable item contents that BadgeStyles builds on: Slot17 stands in for
 * the payments block while the dynamic items load, Slot18 for the whole list while the home data
 * loads; both show the loading shimmer. Slot0..Slot16 are the slots the style holders build on
 * (TabStyles: Slot0 selected, Slot1 unselected; ChipStyles: Slot2..Slot4; TextStyles: Slot5..Slot15;
 * IconStyles: Slot16); their bodies are not in the tree and nothing composes those styles, so they
 * draw nothing.
 */
class ComposableSlot private constructor(private val loading: Boolean = true) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { if (loading) LoadingShimmer() }

    companion object {
        @JvmField val Slot0 = ComposableSlot(false)
        @JvmField val Slot1 = ComposableSlot(false)
        @JvmField val Slot2 = ComposableSlot(false)
        @JvmField val Slot3 = ComposableSlot(false)
        @JvmField val Slot4 = ComposableSlot(false)
        @JvmField val Slot5 = ComposableSlot(false)
        @JvmField val Slot6 = ComposableSlot(false)
        @JvmField val Slot7 = ComposableSlot(false)
        @JvmField val Slot8 = ComposableSlot(false)
        @JvmField val Slot9 = ComposableSlot(false)
        @JvmField val Slot10 = ComposableSlot(false)
        @JvmField val Slot11 = ComposableSlot(false)
        @JvmField val Slot12 = ComposableSlot(false)
        @JvmField val Slot13 = ComposableSlot(false)
        @JvmField val Slot14 = ComposableSlot(false)
        @JvmField val Slot15 = ComposableSlot(false)
        @JvmField val Slot16 = ComposableSlot(false)
        @JvmField val Slot17 = ComposableSlot()
        @JvmField val Slot18 = ComposableSlot()
    }
}
