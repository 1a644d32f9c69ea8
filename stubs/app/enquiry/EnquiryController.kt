// Adapter: the code's name for Compose's LazyListState (app.jobs.LoadFirstItemLambda gets the state
// picker's list state under it and scrolls it back to the first item).
package app.enquiry

import androidx.compose.foundation.lazy.LazyListState

typealias EnquiryController = LazyListState

/** LazyListState.scrollToItem under the name the callers use. */
suspend fun LazyListState.fetchStateCityLookup(index: Int) = scrollToItem(index)
