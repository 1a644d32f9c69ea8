package app.coursedetail2

import androidx.compose.runtime.Composable
import app.datasource.DataSource

// The course pager's names for the early-career screens (EarlyCareerScreens.kt): the page with the
// scroll behaviour alone is the eligibility screen, the one that also takes the pager-scroll switch
// the overview.

@Composable
fun EarlyCareerPage(dataSource: DataSource) = EarlyCareerEligibilityScreen(dataSource)

@Composable
fun EarlyCareerPageWithScroll(dataSource: DataSource, onEnablePagerScroll: (Boolean) -> Unit) =
    EarlyCareerOverviewScreen(dataSource, onEnablePagerScroll)

/** The overview page's content is the early-career course content (CourseDetailContent), without a
 * nav controller. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun EarlyCareerOverviewContent(
    scrollBehavior: DataSource,
    viewModel: CourseDetailViewModel2,
    onEnablePagerScroll: (Boolean) -> Unit,
) = CourseDetailContent(scrollBehavior, viewModel, onEnablePagerScroll)

/** The success-story video row: SuccessStoriesVideos (CourseDetailSectionsRest.kt's
 * ContentWithNavigation, its fuller form, waits on the webinar row's cards). It takes a nav
 * controller, so it shows only where one is given. */
@Composable
fun ComponentCarousel(
    itemList: List<com.dorreren.usermanagement.data.model.SuccessStoryModel>,
    navController: androidx.navigation.NavController?,
) {
    if (navController != null) SuccessStoriesVideos(navController, itemList)
}
