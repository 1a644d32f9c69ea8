/*
 * Toggles a course's wishlist entry through the user repository, then reports the stored status
 * through the click's onResult. An entry that is not wishlisted is added as a copy marked ADD and
 * unsynced. A wishlisted entry is removed with the REMOVE action.
 */
package app.home

import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity
import kotlinx.coroutines.CoroutineScope

class WishlistToggleAction(
    private val action: WishListClick,
    private val entity: WishlistEntity,
    private val viewModel: DashboardViewModel
) {
  suspend operator fun invoke(scope: CoroutineScope) {
      if (!action.isWishListed) {
          viewModel.userRepository.addToWishlist(entity.copy(action = "ADD", isSynced = false))
      } else {
          viewModel.userRepository.removeFromWishlist(entity = entity, action = WishlistAction.REMOVE)
      }
      // The status lookup runs only after the add or remove returns. Its type is shortened first:
      // "Early Career Courses" gives "EC", "Executive Education Courses" gives "EE", and any other
      // value passes through unchanged.
      action.onResult(viewModel.userRepository.isInWishlist(action.programCourseId, if (action.programType == "Early Career Courses") "EC" else if (action.programType == "Executive Education Courses") "EE" else action.programType))
  }
}
