/*
 * Renders the testimonials block of the home screen: a see-all header above a horizontally paged
 * row of testimonial cards and a dot indicator. TestimonialsSection creates one pager state and
 * passes it to both HorizontalPager and TestimonialsPager, so the cards and the indicator work
 * from the same page position. Each TestimonialItem card shows a thumbnail with a centred play
 * icon, a title and a two-line course subtitle. A tap anywhere on a card asks DashboardViewModel
 * to open the testimonial's youtubeLink.
 */
package app.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.appDimens
import app.theme.appTypography
import com.dorreren.usermanagement.R
import image.AsyncImageDisplay
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import v3.r_2

/**
 * The opt-ins cover the pager and testTagsAsResourceId APIs used below. sectionName may be null,
 * and the same value serves as both the button label and the argument passed to navigateTo.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun TestimonialsSection(
    navController: r_2,
    testimonials: List<HomeScreenResponse.TestimonialModel>,
    sectionName: String?
) {
    // hiltViewModel resolves the view model from the nearest ViewModelStoreOwner, and each card
    // makes the same call, so under one owner they all share one DashboardViewModel instance.
    val vm: DashboardViewModel = hiltViewModel()

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tapping navigates to the TESTIMONIALS screen, passing the possibly null sectionName
        // along with the navigation controller.
        SeeAllButton(
            text = sectionName,
            modifier = Modifier.padding(horizontal = appDimens().screenPadding),
            testTag = "btnTestimonialSeeAll",
            iconSize = appDimens().seeAllIconSize,
            onClick = { vm.navigateTo(navController, sectionName, JavaScreens.TESTIMONIALS) }
        )

        // Exposes the test tags of the pager content as resource ids
        Column(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The page count is read through a lambda from testimonials.size. An empty list gives
            // a pager with zero pages, and the indicator receives that same size as count.
            val pagerState = rememberPagerState { testimonials.size }

            // testimonials[page] stays in range because the pager only requests pages below the
            // count the lambda returned.
            HorizontalPager(state = pagerState) { page ->
                TestimonialItem(navController, testimonials[page])
            }

            Spacer(Modifier.height(appDimens().screenPadding))

            // The dot cap and spacing are fixed here. For example, with 10 testimonials the
            // indicator gets count 10 and maxVisibleDots 6.
            TestimonialsPager(
                pagerState = pagerState,
                count = testimonials.size,
                maxVisibleDots = 6,
                dotSpacing = 4
            )
        }
    }
}

/**
 * One card per pager page. The whole column is clickable, so the image, the play icon and both
 * texts form a single tap target.
 */
@Composable
fun TestimonialItem(
    navController: r_2,
    testimonial: HomeScreenResponse.TestimonialModel,
) {
    val vm: DashboardViewModel = hiltViewModel()
    val image = testimonial.image
    // A null title is shown as an empty string, while the image's contentDescription still
    // receives the raw, possibly null title.
    val title = testimonial.title.orEmpty()
    // The subtitle tries sources in this order: early career, executive education, the self-paced
    // course title, then dorreRenCourse. If all are null, it is an empty string.
    val course =
        testimonial.earlyCareerCourses
            ?: testimonial.executiveEducationCourse
            ?: testimonial.selfPacedCourse?.title
            ?: testimonial.dorreRenCourse.orEmpty()

    // Modifier order matters here. Padding comes before clip and border, so the rounded outline
    // sits inside the horizontal screen padding. clickable comes after clip, so its ripple stays
    // inside the rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = appDimens().screenPadding)
            .clip(RoundedCornerShape(appDimens().cornerRadius))
            .border(1.dp, Theme.BorderGrey, RoundedCornerShape(appDimens().cornerRadius))
            .clickable { vm.openLink(navController, testimonial.youtubeLink) }
    ) {
        // The Box stacks the play icon on top of the thumbnail, and align(Center) places it in the
        // middle of the image.
        Box(modifier = Modifier.fillMaxWidth()) {
            // ic_default serves as both placeholder and error image. The 2 dp padding keeps the
            // picture off the 1 dp border, and RoundedCornerShape(5) rounds its corners by 5
            // percent of its size.
            AsyncImageDisplay(
                imageUrl = image,
                contentDescription = testimonial.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp)
                    .clip(RoundedCornerShape(5)),
                placeholder = painterResource(R.drawable.ic_default),
                error = painterResource(R.drawable.ic_default),
                contentScale = ContentScale.Crop
            )

            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // content colour.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_play),
                contentDescription = "Play",
                modifier = Modifier
                    .size(appDimens().playIconSize)
                    .align(Alignment.Center),
                tint = Color.Unspecified
            )
        }

        Spacer(Modifier.height(appDimens().textSpacing))

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = appDimens().cardPadding),
            color = Theme.Blue110,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = appTypography().cardTitle
        )

        Spacer(Modifier.height(appDimens().textSpacing))

        // With minLines and maxLines both set to 2, the subtitle always takes two lines of height,
        // so a short or empty course name takes the same space as a long one. Longer text is cut
        // off with an ellipsis.
        Text(
            text = course,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = appDimens().cardPadding),
            color = Theme.Cobalt,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = appTypography().cardSubtitle
        )

        Spacer(Modifier.height(appDimens().cardPadding))
    }
}
