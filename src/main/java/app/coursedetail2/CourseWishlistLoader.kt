/*
 * Asks the user repository whether each loaded course is wishlisted, executive education with type
 * EE and then early career with EC, and stores the answer in that course's isWishlisted state.
 */
package app.coursedetail2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CourseWishlistLoader(
    private val viewModel: CourseDetailViewModel2
) {

    /**
     * Set by load to the state it last wrote; reading it before load has found any isWishlisted
     * state throws.
     */
    lateinit var wishlistState: MutableState<Boolean>


    suspend fun load(scope: CoroutineScope) {

        viewModel.uiState.value.executiveEducationCourseDetails
            ?.isWishlisted?.let { eeFlow ->
                wishlistState = eeFlow
                val productId =
                    viewModel.uiState.value.executiveEducationCourseDetails
                        ?.dorreRenCourseID ?: ""
                eeFlow.value = viewModel.userRepository
                    .isInWishlist(productId, "EE")
            }


        viewModel.uiState.value.earlyCareerCourseDetails
            ?.isWishlisted?.let { ecFlow ->
                wishlistState = ecFlow
                val productId =
                    viewModel.uiState.value.earlyCareerCourseDetails
                        ?.dorreRenCourseID ?: ""
                ecFlow.value = viewModel.userRepository
                    .isInWishlist(productId, "EC")
            }
    }
}
