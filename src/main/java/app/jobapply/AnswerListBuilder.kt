/*
 * Supplies the content of a lazy list: when invoked with a LazyListScope, it adds one row per
 * entry in the items state, and each row is rendered by a DocumentListItemRenderer built from this
 * builder's constructor values.
 */
package app.jobapply

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import lazylist.items
import kotlinx.coroutines.CoroutineScope

class AnswerListBuilder(
    private val spaceBetween: Float,
    private val unselectedTextAlpha: Float,
    private val centeredIndex: Int,
    private val enquiryController: LazyListState,
    private val selectedTextStyle: TextStyle,
    private val items: MutableState<List<String>>,
    private val listState: MutableState<Any?>,
    private val centeredIndexState: MutableIntState,
    private val coroutineScope: CoroutineScope
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {

        // The row count comes from items.value at the time invoke runs, and all rows share one
        // renderer instance and the same state objects.
        p1.items(
            items.value.size,
            itemContent = composableLambdaInstance(-1806025251, true, DocumentListItemRenderer(spaceBetween,unselectedTextAlpha,centeredIndex,enquiryController,selectedTextStyle,items,listState,centeredIndexState,coroutineScope)))
    }
}
