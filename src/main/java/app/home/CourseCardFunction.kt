package app.home

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * The self-paced course card's small functions (CourseCardContent3), by [kind]: 5 is the wishlist
 * button's semantics (a button, as the other course card's heart), 6 a category's label (its title).
 */
class CourseCardFunction(private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        5 -> { (value as SemanticsPropertyReceiver).role = Role.Button }
        else -> (value as HomeScreenResponse.Category).title
    }
}
