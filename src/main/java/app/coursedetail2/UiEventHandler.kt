/*
 * Handles a UI event according to kind: 0 launches a wishlist load in the view model's scope, 1
 * returns a PlaceholderEffect, and any other value forwards the input as a secondary-detail
 * change.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import app.ui2.EmailPhoneInputValue
import kotlinx.coroutines.launch

internal class UiEventHandler(
    private val viewModel: CourseDetailViewModel2,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        if (kind == 0) {
            viewModel.viewModelScope.launch { CourseWishlistLoader(viewModel).load(this) }
            return Unit
        } else if (kind == 1) {
            return PlaceholderEffect(viewModel, 13)
        } else {
            viewModel.onAction(
                SecondaryDetailChanged2(input as EmailPhoneInputValue)
            )
            return Unit
        }
    }
}
