/*
 * Produces a coroutine block that loads the session's business vertical and writes the matching
 * course type labels, along with the vertical itself, into the wishlist view model's state.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

fun courseFilterLambda(
    viewModel: WishlistViewModel
): suspend CoroutineScope.() -> Unit {
    return {
        val businessVertical = viewModel.userRepository.loadSession()

        // "EC" and "EE" each map to two labels, and any other value maps to an empty list.
        viewModel.mutableState.update { currentState ->
            val new = when (businessVertical) {
                "EC" -> listOf("Early Career Courses", "Self Paced Courses")
                "EE" -> listOf("Executive Education Courses", "Self Paced Courses")
                else -> emptyList()
            }
            currentState.copy(  courseTypes = new, businessVertical = businessVertical.toString())
        }
    }
}
