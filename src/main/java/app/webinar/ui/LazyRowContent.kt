/*
 * Fills a lazy list with one item per entry of items, each drawn by LazyRowItemContent at its
 * index. Variant 0 keeps item variant 0, archive webinar cards. Every other variant, such as 1 or
 * 7, is passed on as 4, success story cards.
 */
package app.webinar.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController

internal class LazyRowContent(
    private val items: List<Any?>,
    private val onItemClick: NavController,
    private val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val size = items.size
        when (variant) {
            0 -> {
                val itemContent = LazyRowItemContent(items, onItemClick, 0)
                scope.items(count = size) { index -> itemContent.Content(index) }
            }
            else -> {
                val itemContent = LazyRowItemContent(items, onItemClick, 4)
                scope.items(count = size) { index -> itemContent.Content(index) }
            }
        }
    }
}
