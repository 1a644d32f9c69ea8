/*
 * Draws a self-paced course's wishlist heart as a (Composer, Int) lambda; invoke hands the
 * composer and changed flags to composeItem with the icon as its body.
 */
package app.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/** The self-paced course card's heart (CourseCardContent3): filled while the course is wishlisted. */
class WishlistIconContent(private val course: HomeScreenResponse.SPCourse) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeItem(Unit, composer, changed) {
        // Reading the isWishListed state's value makes the icon follow later flips of that state.
        Icon(if (course.isWishListed.value) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder, contentDescription = "Wishlist")
    }
}
