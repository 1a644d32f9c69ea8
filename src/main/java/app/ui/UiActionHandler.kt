package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.composable.ComposableBlock
import app.jobs.FilterScreenSlots
import app.jobs.FunctionalAreaItemContent as FunctionalAreaItems
import app.jobs.FunctionalAreaSelection
import app.jobs.AllFunctionalAreasUIState
import app.lazylist.ListScope

/**
 * Shared callback body for several screens; [caseId] selects the action, and each
 * action reads [slot1], [slot2] and [slot3] as the objects it was built with.
 */
class UiActionHandler : kotlin.jvm.functions.Function1<Any?, Any?> {
    @JvmField val caseId: Int
    @JvmField val slot1: Any?
    @JvmField val slot2: Any?
    @JvmField val slot3: Any?

    /** Stores the slots as given; the fixed-order constructors in UiActionHandlerRest.kt build through it. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(slot1: Any?, slot2: Any?, slot3: Any?, caseId: Int, inSlotOrder: Unit) {
        this.caseId = caseId
        this.slot1 = slot1
        this.slot2 = slot2
        this.slot3 = slot3
    }

    /**
     * The first two arguments are swapped: first goes to slot2 and second to slot1.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        slot2 = first
        slot1 = second
        slot3 = third
    }

    // The flag only selects this slot order; its value is not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int, alternateOrder: Boolean) {
        this.caseId = caseId
        slot1 = first
        slot3 = second
        slot2 = third
    }

    /**
     * The callback always goes to slot1, which is where the branches that invoke a lambda read it
     * from.
     */
    constructor(first: Any?, second: Any?, callback: Function1<*, *>, caseId: Int) {
        this.caseId = caseId
        slot2 = first
        slot3 = second
        slot1 = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseId without its own branch, including negative ones, falls through to the swipe
        // branch at the end. Each branch casts p1 and the slots to fixed types, so building a
        // handler with the wrong constructor or slot order throws ClassCastException on the first
        // call.
        when (caseId) {
            22 -> {
                val lazyListScope3 = p1 as LazyListScope; val jobsFilterViewModel1 = slot2 as AllFunctionalAreasUIState
                val isLoading = jobsFilterViewModel1.isLoading
                // While loading, one loading row replaces the whole list of functional areas.
                if (isLoading) {
                    ListScope.addItem(lazyListScope3, FilterScreenSlots.loadingItem)
                } else {
                    val list1 = slot1 as List<*>; val size1 = list1.size; val areaSelection = slot3 as FunctionalAreaSelection
                    val functionalAreaItems = FunctionalAreaItems(list1, areaSelection)
                    val composeItemLambda9 = ComposableBlock(functionalAreaItems, true, 611112377)
                    ListScope.addItems(lazyListScope3, size1, composeItemLambda9)
                }; return Unit
            }
        }
        // The other cases are in UiActionHandlerRest.kt (left out) until the classes they name compile.
        return Unit
    }
}
