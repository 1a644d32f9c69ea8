package app.jobapply

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Builds the option list padded with an empty entry on each side, stores it in
 * [items], and moves the centered index and the picker to the selected answer.
 *
 * When [selectedAnswer] is null/empty or doesn't match any option, the index
 * used is the size of the padded list.
 */
class ScrollToSelectedOption(
    private val selectedAnswer: String?,
    private val listState: LazyListState,
    private val options: List<String>,
    private val items: androidx.compose.runtime.MutableState<List<String>>,
    private val centeredIndexState: MutableIntState
) {
    suspend fun run() {
        val expandedList = ArrayList<String>()
        expandedList.add("")
        expandedList.addAll(options)
        expandedList.add("")

        // isNotEmpty stops an empty answer from matching the blank padding entries. Example:
        // options [A, B, C] pad to ["", A, B, C, ""], answer B sits at padded index 2, so selected
        // is 1. With no match, selected is 5.
        val selected = selectedAnswer
            ?.takeIf { it.isNotEmpty() && expandedList.contains(it) }
            ?.let { expandedList.indexOf(it) - 1 }
            ?: expandedList.size

        // Items and the centered index are written before the suspending scroll, so they stay set
        // even if the scroll is cancelled.
        items.value = expandedList
        centeredIndexState.intValue = selected
        listState.animateScrollToItem(selected)
    }
}
