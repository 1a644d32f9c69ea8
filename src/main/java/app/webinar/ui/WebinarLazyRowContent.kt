/*
 * Fills a lazy row with one item per related course from the view model, each drawn by
 * LazyRowItemContent.
 */
package app.webinar.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.ListIterationLambda
import androidx.navigation.NavController

internal class WebinarLazyRowContent(private val viewModel: WebinarDetailViewModel, private val navigator: NavController) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            val relatedCourse = viewModel.uiState.value.relatedCourse
            // The count is relatedCourse.size. The key is null, so items are keyed by position.
            // ListIterationLambda fills the contentType slot of items.
            items(relatedCourse.size, null, ListIterationLambda(relatedCourse, 2)) { i -> LazyRowItemContent(relatedCourse, navigator, 1).Content(i) }
        }
    }
}
