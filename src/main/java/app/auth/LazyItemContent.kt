/*
 * Renders one country row by index as a selection card, reading the holder's current value so the
 * row recomposes when it changes.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.countrysearch.SelectionItemCard
import app.helpers.SelectionHolder
import app.ui2.CountryData

class LazyItemContent(
    private val items: List<CountryData>,
    private val selectionState: MutableState<CountryData?>,
    private val onItemClick: (CountryData) -> Unit,
    private val stateHolder: MutableState<SelectionHolder>
) {
    @Composable
    fun Content(index: Int) {
        val item: CountryData = items[index]
        SelectionItemCard(
            item,
            stateHolder.value,
            selectionState,
            remember(onItemClick) { ClickForwarder(onItemClick) }
        )
    }
}
