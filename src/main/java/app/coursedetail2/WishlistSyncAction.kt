/*
 * Sets the wishlist flag from whichever course details exist, checking early-career before
 * executive-education, and falls back to false when neither has a wishlist value.
 */
package app.coursedetail2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class WishlistSyncAction(
    private val wishlistedState: MutableState<Boolean?>,
    private val viewModel: CourseDetailViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        wishlistedState.value = viewModel.uiState.value.earlyCareerCourseDetails
            ?.isWishlisted?.value
            ?: viewModel.uiState.value.executiveEducationCourseDetails
                ?.isWishlisted?.value
            ?: false
    }
}
