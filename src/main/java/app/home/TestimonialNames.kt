package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.screens.QueryParam
import app.navigation.screens.Screen
import app.title.SectionTitle
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/** The testimonials section's names (TestimonialsKt), joined to what the tree has. */

/** The testimonial's video link: the response's `VideoUrl`. */
val HomeScreenResponse.TestimonialModel.youtubeLink: String? get() = videoUrl

/** The palette under the name the testimonials section reads it by. */
typealias Theme = app.theme.ColorPalette

/** The see-all targets as `NavigationClickAction` kinds. */
object JavaScreens {
    /** Kind 2: `common_see_all?type=TESTIMONIAL`. */
    const val TESTIMONIALS = 2
}

/** A section's "See all": `NavigationClickAction` of that kind (tracks `SeeAllClicked`, then navigates). */
fun DashboardViewModel.navigateTo(navController: NavController, label: String?, kind: Int) {
    NavigationClickAction(this, label, navController, kind).invoke()
}

/** The video route NavHostLambda registers ("youtube_screen?videoId=..."). */
private object VideoScreen : Screen("youtube_screen")

/** A testimonial's video opens in the video screen, as a webinar's video link does (ActionLambda3 kind 8). */
fun DashboardViewModel.openLink(navController: NavController, link: String?) {
    navController.navigate(VideoScreen.createRoute(QueryParam("videoId", link)))
}

/** A section's title with the "See all" arrow (test tag [testTag]) that runs [onClick]; a null text shows empty. */
@Composable
fun SeeAllButton(text: String?, modifier: Modifier = Modifier, testTag: String, iconSize: Dp, onClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SectionTitle(text ?: "", 0.dp, Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(iconSize).testTag(testTag).clickable(onClick = onClick),
        )
    }
}

/** The dots under the testimonials pager: at most [maxVisibleDots], [dotSpacing] dp apart. */
@Composable
fun TestimonialsPager(pagerState: PagerState, count: Int, maxVisibleDots: Int, dotSpacing: Int) =
    pager.PagerIndicator(
        pagerState = pagerState,
        pageCount = minOf(count, maxVisibleDots),
        indicatorWidth = 8.dp,
        indicatorHeight = 8.dp,
        spacing = dotSpacing.dp,
    )
