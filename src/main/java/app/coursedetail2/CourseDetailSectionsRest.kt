package app.coursedetail2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.events.SdkUtils
import app.webinar.ui.LazyRowContent
import com.dorreren.usermanagement.data.model.SuccessStoryModel

// CourseDetailSections.kt's role that waits on app/webinar/ui/LazyRowItemContent.kt (left out: the
// row's cards and click action, ArchiveWebinarCard, CourseCard, SelfPacedCourseCard, SelectableChip,
// ClickAction): the success-story row with navigation.

@Composable
fun ContentWithNavigation(
    navController: NavController,
    clickableItems: List<SuccessStoryModel>?
) {
    // A null list draws nothing. Row items come from LazyRowContent, built from the list, the nav
    // controller and 1.
    clickableItems?.let { items ->
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec().itemSpacing),
            contentPadding = PaddingValues(horizontal = SdkUtils.getAdaptiveLayoutSpec().screenPadding),
            content = LazyRowContent(items, navController, 1)
        )
    }
}

