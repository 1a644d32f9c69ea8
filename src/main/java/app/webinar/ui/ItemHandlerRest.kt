/*
 * Acts as a Function1 that branches on kind, and only kind 2 does anything. For kind 2 it treats
 * the argument as a LazyListScope and source as a MutableState holding a list, then declares one
 * lazy item per element. Helper objects built from that list supply each item's key, content type
 * and pager-card content.
 */
package app.webinar.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import actions.ShowDialogAction
import app.onboarding.IndexedMapLambda
import app.home.LazyItemLookupLambda
import app.pdfview.PagerContentLambda

/**
 * ItemHandler's kind 2 (a lazy list of pager cards), moved here from ItemHandler.kt, every line
 * kept, until app.pdfview.PagerContentLambda compiles.
 */
class ItemHandlerRest(val index: Int, private val kind: Int, val source: Any) :
    Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (this.kind) {
            2 -> {
                val scope = p1 as LazyListScope
                val state = source as MutableState<List<Any?>>
                // toList copies the current value, so the item count and all three lambdas share
                // one snapshot even if the state changes later.
                val list = state.value.toList()
                scope.items(
                    list.size,
                    IndexedMapLambda(0, list, ShowDialogAction(14)),
                    LazyItemLookupLambda(list, 16),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        PagerContentLambda(list, state, index, 1)
                    )
                )
            }

        }
    }
}
