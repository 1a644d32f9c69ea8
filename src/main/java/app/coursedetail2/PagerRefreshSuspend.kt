package app.coursedetail2

import app.enquiry.EnquiryController
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list back to its first item, animated (LazyListState.animateScrollToItem(0)).
 */
class PagerRefreshSuspend(
    val viewModel: EnquiryController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.animateScrollToItem(0)
    }
}
