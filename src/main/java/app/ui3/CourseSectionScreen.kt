package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.screens.CourseDetailScreen
import app.navigation.screens.QueryParam
import com.dorreren.usermanagement.data.model.CourseSearchModel

/**
 * A course of a search or section list (UiUtils.CourseSectionScreen; the search results' rows of
 * WebinarScreenLambda kind 4, CourseSearchLambda): the course's title, institution and duration ([from], the
 * section's title, is where the tap came from); a tap opens the course's detail page by its short type code and slug
 * (as the search card's click, HomeActionCallback case 12, does). [hideRating], [showEnrollNow] and
 * [onWishListClicked] are taken as the callers pass them; this plain card draws no rating, enrol
 * button or wishlist toggle.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CourseSectionScreen(
    navController: NavController,
    item: CourseSearchModel,
    from: String,
    hideRating: Boolean = false,
    showEnrollNow: Boolean = false,
    onWishListClicked: ((Boolean) -> Unit)? = null,
) {
    val courseType = when (item.courseType) {
        "Early Career Courses" -> "EC"
        "Executive Education Courses" -> "EE"
        else -> item.courseType
    }
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).testTag("course_" + item.slug).clickable {
            navController.navigate(
                CourseDetailScreen.createRoute(QueryParam("courseType", courseType), QueryParam("slug", item.slug))
            )
        },
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(text = item.title ?: "", fontWeight = FontWeight.SemiBold)
            item.institution?.let { Text(text = it) }
            item.duration?.let { Text(text = it) }
        }
    }
}
