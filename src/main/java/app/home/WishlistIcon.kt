package app.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorreren.usermanagement.data.model.CourseSearchModel

/** The search card's heart (CourseCardContent): filled while the course is wishlisted, as WishlistIconContent draws the self-paced card's. */
@Composable
fun WishlistIcon(course: CourseSearchModel) {
    Icon(if (course.isWishlisted.value) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder, contentDescription = "Wishlist")
}

/** The search card's heart click (CourseCardContent): the written WishlistToggleAction2 (event, then the flip). */
fun CourseSearchViewModel.toggleWishlist(course: CourseSearchModel, showDetails: Boolean, onAction: (Boolean) -> Unit) {
    WishlistToggleAction2(onAction, this, course, showDetails).invoke()
}

/**
 * The search card's body inside CourseCard's ConstraintLayout: CourseCardContent on this layout's
 * scope, its two flags in the order CourseCard passes them (categories shown, the wishlist event's
 * keep-list flag); a card click opens the course.
 */
@androidx.compose.runtime.Composable
fun androidx.constraintlayout.compose.ConstraintLayoutScope.CourseCardDetails(
    course: CourseSearchModel,
    showCategories: Boolean,
    onCourseClick: (CourseSearchModel) -> Unit,
    viewModel: CourseSearchViewModel,
    maintainList: Boolean,
) {
    val holder = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(Unit) }
    CourseCardContent(holder, this, { onCourseClick(course) }, course, showCategories, {}, viewModel, maintainList)
}
