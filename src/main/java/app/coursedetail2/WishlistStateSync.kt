/*
 * Copies the loaded course's wishlisted flag into the given state once, at construction; missing
 * details or a missing flag give false.
 */
package app.coursedetail2

import androidx.compose.runtime.MutableState

internal class WishlistStateSync(
    private val wishlisted: MutableState<Boolean>,
    private val viewModel: CourseDetailViewModel
) {
    init {
        val course = viewModel.uiState.value.courseDetails
        wishlisted.value = course?.isWishlisted?.value ?: false
    }
}
