/*
 * Fills a lazy list of countries for a searchable picker. With an empty query it emits a short top
 * block, then the header item, then every entry of items; with a query it emits only items. Each
 * block renders through its own LazyItemContent sharing the same selection state, click callback
 * and holder.
 */
package app.auth

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.helpers.SelectionHolder
import app.phone2.CountryDialCodes
import app.ui2.CountryData

class LazyColumnContent(
    private val items: List<CountryData>,
    private val queryState: MutableState<String>,
    private val selectedState: MutableState<CountryData?>,
    private val onSelect: (CountryData) -> Unit,
    private val listState: MutableState<SelectionHolder>,
    private val header: @Composable LazyItemScope.() -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (queryState.value.length == 0) {
            // Without a search query the first four dial-code entries are listed above the full list
            val topCountries: List<CountryData> = CountryDialCodes.countries.slice(0..3)
            val topItemContent = LazyItemContent(topCountries, selectedState, onSelect, listState)
            lazyListScope.items(topCountries.size, null, { null }) { index ->
                topItemContent.Content(index)
            }
            // The header separates the top block from the full list and appears only while the
            // query is empty.
            lazyListScope.item(content = header)
        }

        val itemContent = LazyItemContent(items, selectedState, onSelect, listState)
        lazyListScope.items(items.size, null, { null }) { index ->
            itemContent.Content(index)
        }
    }
}
