/*
 * Refreshes the wishlist flag for the shown course. If the course details expose an isWishlisted
 * state, it keeps that state and sets it from the repository's isInWishlist check for the course
 * ID.
 */
package app.coursedetail2

import androidx.compose.runtime.MutableState
import app.content.remote.WishlistAuthRepository

class WishlistStatusCoroutine(
    private val viewModel:CourseDetailViewModel
) {
    /**
     * Stays null until run finds a non-null isWishlisted state.
     */
    var wishlistState:MutableState<Boolean>?=null

    suspend fun run(){
        (viewModel.uiState.value as SPCCourseDetailUIState).courseDetails?.isWishlisted?.let {
            // A missing course ID falls back to an empty string.
            val courseId = (viewModel.uiState.value as SPCCourseDetailUIState).courseDetails?.dorreRenCourseID ?:""
            wishlistState = it
            wishlistState!!.value = (viewModel.userRepository as WishlistAuthRepository).isInWishlist(courseId,"DorreRen")

        }
    }
}
