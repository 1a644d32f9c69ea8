// Adapter: E.EnquiryController is Compose's LazyListState (as E.E_2 and app.enquiry.EnquiryController
// are); awaitDelay(index) is its animateScrollToItem(index).
package E

import androidx.compose.foundation.lazy.LazyListState

typealias EnquiryController = LazyListState

suspend fun LazyListState.awaitDelay(index: Int) = animateScrollToItem(index)
