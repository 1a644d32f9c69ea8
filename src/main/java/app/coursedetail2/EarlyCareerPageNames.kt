package app.coursedetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import app.components.ExpandableList
import androidx.compose.material3.TopAppBarScrollBehavior
import app.theme.dimensions
import app.webview.ExpandableViewData
import app.widgets.SectionHeading
import com.dorreren.usermanagement.R

// The course pager's names for the early-career screens (EarlyCareerScreens.kt): the page with the
// scroll behaviour alone is the eligibility screen, the one that also takes the pager-scroll switch
// EarlyCareerOverviewScreen (the executive course's programme, below).

@Composable
fun EarlyCareerPage(dataSource: TopAppBarScrollBehavior) = EarlyCareerEligibilityScreen(dataSource)

@Composable
fun EarlyCareerPageWithScroll(dataSource: TopAppBarScrollBehavior, onEnablePagerScroll: (Boolean) -> Unit) =
    EarlyCareerOverviewScreen(dataSource, onEnablePagerScroll)

/** The page with the pager-scroll switch is the pager's second page for every type but "EC" (WebinarScreenLambda kind 3,
 * page 1: the executive course's Programme tab; the early-career overview is page 0, CourseDetailContent): the course's
 * contents, each a header that opens on a tap to its description (the first commit's ExecutiveEducationDescription). */
@Suppress("UNUSED_PARAMETER")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun EarlyCareerOverviewContent(
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: CourseDetailViewModel2,
    onEnablePagerScroll: (Boolean) -> Unit,
) {
    val contents = viewModel.uiStateFlow.collectAsState().value.executiveEducationCourseDetails?.contents.orEmpty()
    Column(Modifier.fillMaxWidth().nestedScroll(scrollBehavior.nestedScrollConnection).background(Color.White).padding(vertical = dimensions().sectionSpacing)) {
        if (contents.isNotEmpty()) {
            SectionHeading(stringResource(R.string.heading_curriculum), dimensions().itemSpacing, Modifier.padding(horizontal = dimensions().horizontalPadding))
            ExpandableList(
                contents.map { content -> ExpandableViewData(content.title, !content.description.isNullOrEmpty()) { ExecutiveEducationDescription(content).invoke(currentComposer, 0) } },
                Modifier.padding(horizontal = dimensions().horizontalPadding),
            )
        }
    }
}

/** The success-story video row: SuccessStoriesVideos (CourseDetailSections.kt's
 * ContentWithNavigation is its fuller form). It takes a nav
 * controller, so it shows only where one is given. */
@Composable
fun ComponentCarousel(
    itemList: List<com.dorreren.usermanagement.data.model.SuccessStoryModel>,
    navController: androidx.navigation.NavController?,
) {
    if (navController != null) SuccessStoriesVideos(navController, itemList)
}
