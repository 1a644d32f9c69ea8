/*
 * Builds the Compose pieces of a course search screen and its home content, and maps home-screen
 * course responses into the search list model. SearchResultsScreen gets a WishlistViewModel from
 * Hilt and passes the query to it once. It then hands the pull-to-refresh state, the query, the
 * category and a selected-course holder to SearchTabsScreen inside a Scaffold topped by SearchBar.
 * ShimmerLoading, EmptyStateMessage and NoDataMessage are stand-alone loading and empty states,
 * and TestimonialSection draws one tappable testimonial card. The toCourseSearchModel extension
 * turns either CourseType variant into one CourseSearchModel, filling the fields a variant lacks
 * with null or empty values.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.support.ScreenLifecycleEffect
import app.theme.ColorPalette
import app.theme.dimens
import app.typography.LocalAppTypography
import app.typography.typography
import coil.compose.AsyncImage
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.TestimonialSeeAllModel
import com.valentinilk.shimmer.shimmer

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchResultsScreen(navController: NavController, query: String, category: String) {
    // hiltViewModel scopes the instance to the current navigation back stack entry, so other
    // composables in the same destination that ask for WishlistViewModel get this same object and
    // share its state.
    val viewModel: WishlistViewModel = hiltViewModel()
    val view = LocalView.current
    val context = LocalContext.current
    // The refreshing flag is read from the view model's state during composition, so a change to
    // it recomposes and moves the indicator; a pull past the threshold calls viewModel.refresh().
    val pullRefreshState = rememberPullRefreshState(viewModel.isRefreshing.value, { viewModel.refresh() })
    // Holds the course the user picks, or null when none is picked; remember keeps it across
    // recompositions but it resets when the screen leaves composition, and SearchTabsScreen
    // receives the holder itself so it can both read and set it.
    val selectedCourse = remember { mutableStateOf<CourseSearchModel?>(null) }

    ScreenLifecycleEffect(null) { viewModel.onScreenEvent() }

    // Keyed on Unit, so the query reaches the view model only on first composition; a different
    // query argument while the screen stays composed is not forwarded.
    LaunchedEffect(Unit) {
        viewModel.setSearchQueryForFilterSearch(query)
    }

    // The padding values from the Scaffold go to SearchTabsScreen so the tab content can be laid
    // out clear of the search bar.
    Scaffold(
        modifier = Modifier.background(Color.White),
        topBar = { SearchBar(navController, category) },
        containerColor = ColorPalette.ScreenBackground
    ) { paddingValues ->
        SearchTabsScreen(paddingValues, pullRefreshState, query, viewModel, selectedCourse, navController, category)
    }
}

@Composable
fun EmptyStateMessage() {
    // The bottom padding of 120dp shrinks the area the group is centred in, so the message sits
    // above the true vertical centre.
    Column(
        modifier = Modifier.fillMaxSize().padding(bottom = 120.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Material 2 Icon is named in full because the Material 3 Icon is already imported
        // under the same name.
        androidx.compose.material.Icon(
            painter = painterResource(R.drawable.search_not_found),
            contentDescription = "contentDescription",
            tint = ColorPalette.Grey
        )
        // Padding on an empty Spacer sets its size to twice the padding in each direction, so a
        // spacingMedium of 8dp would leave a 16dp gap.
        Spacer(modifier = Modifier.padding(dimens().spacingMedium))
        Text(
            text = stringResource(R.string.no_data_found),
            color = ColorPalette.Grey,
            textAlign = TextAlign.Center,
            style = typography().titleLarge
        )
        Text(
            text = stringResource(R.string.search_again),
            color = ColorPalette.Grey,
            textAlign = TextAlign.Center,
            style = typography().bodyMedium
        )
    }
}

@Composable
fun ShimmerLoading() {
    // The shimmer modifier sits on the outer column, so all placeholder rows animate as one block.
    Column(modifier = Modifier.shimmer()) {
        // Draws a fixed six skeleton rows, whatever number of results may later load.
        repeat(6) {
            Row(
                modifier = Modifier.padding(bottom = dimens().spacingLarge),
                horizontalArrangement = Arrangement.spacedBy(dimens().spacingLarge),
                verticalAlignment = Alignment.Top
            ) {
                // This square of imageSize stands in for a course thumbnail.
                Box(
                    modifier = Modifier
                        .size(dimens().imageSize)
                        .background(ColorPalette.Grey)
                )

                // weight(1f) gives the text lines the width left in the row after the thumbnail
                // and the spacing.
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(dimens().spacingSmall)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1f)
                            .height(dimens().spacingLarge)
                            .background(ColorPalette.Grey)
                    )

                    // The two shorter bars at 70% width suggest subtitle lines under the
                    // full-width title bar.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.7f)
                            .height(dimens().spacingSmall)
                            .background(ColorPalette.Grey)
                    )

                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.7f)
                            .height(dimens().spacingSmall)
                            .background(ColorPalette.Grey)
                    )
                }
            }
        }
    }
}

@Composable
fun NoDataMessage() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The Box centres the text, and the top padding of 100dp then pushes it below the centre.
        Text(
            text = "No data found", modifier = Modifier.padding(top = 100.dp),
            fontWeight = FontWeight.Bold, style = LocalAppTypography.current.bodyMedium
        )
    }
}

@Composable
fun TestimonialSection(
    navController: NavController, model: TestimonialSeeAllModel
) {
    // This view model is only read for its selectedCategory, which picks the tag label further
    // down.
    val viewModel: WishlistViewModel = hiltViewModel()
    val dashboardviewModel: DashboardViewModel = hiltViewModel()

    // The click handler sits on the whole column, so a tap on the image, the title or the tag all
    // call onTestimonialClick with this model and the NavController.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { dashboardviewModel.onTestimonialClick(model, navController) }
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // aspectRatio(2f) makes the height half the width, so a 360dp wide card gets a 180dp
            // image; RoundedCornerShape(5) is a percentage, giving 9dp corners on that 180dp side.
            AsyncImage(
                model = model.image,
                contentDescription = model.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f)
                    .clip(RoundedCornerShape(5)),
                placeholder = painterResource(R.drawable.image_placeholder),
                error = painterResource(R.drawable.image_placeholder),
                contentScale = ContentScale.Crop
            )
            // Tint is Unspecified so the play icon keeps the drawable's own colours; it is centred
            // on top of the image inside the Box.
            Icon(
                painter = painterResource(R.drawable.youtube),
                contentDescription = "Play",
                modifier = Modifier
                    .size(dimens().iconSize)
                    .align(Alignment.Center),
                tint = Color.Unspecified
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // A null title shows as empty text, but the row still takes its space.
        Text(
            text = model.title ?: "",
            color = ColorPalette.TextDark,
            fontWeight = FontWeight.Bold,
            style = typography().titleMedium
        )
        Spacer(modifier = Modifier.height(dimens().spacingExtraSmall))
        // Fallback order for the subtitle is early career, executive education, self-paced, then
        // the dorreRen course. The first non-null title wins, and it is empty when all four are
        // null.
        val description = model.earlyCareerCourses?.title
            ?: model.executiveEducationCourse?.title
            ?: model.selfPacedCourse?.title ?: model.dorreRenCourse
                ?.title ?: ""
        Text(text = description, color = ColorPalette.TextDark, style = typography().bodySmall)

        Spacer(modifier = Modifier.height(dimens().spacingMedium))
        // The tag label depends on the selected category. "EC" checks early career, then
        // self-paced, then the dorreRen course. Any other category checks executive education
        // first. The dorreRen course is also labelled "Self Paced Courses". If nothing matches,
        // the empty label still draws a padded tag background.
        val statusText = when (viewModel.state.collectAsState().value.selectedCategory) {
            "EC" -> when {
                model.earlyCareerCourses?.title != null -> {
                    "Early Career Courses"
                }
                model.selfPacedCourse?.title != null -> {
                    "Self Paced Courses"
                }
                model.dorreRenCourse?.title != null -> {
                    "Self Paced Courses"
                }
                else -> ""
            }
            else -> when {

                model.executiveEducationCourse?.title != null -> {
                    "Executive Education Courses"
                }

                model.selfPacedCourse?.title != null -> {
                    "Self Paced Courses"
                }

                model.dorreRenCourse?.title != null -> {
                    "Self Paced Courses"
                }

                else -> ""
            }
        }
        // The tag background and padding are drawn even when statusText is empty.
        Text(
            text = statusText,
            modifier = Modifier
                .background(ColorPalette.TagBackground, RoundedCornerShape(4))
                .padding(dimens().spacingExtraSmall),
            color = ColorPalette.TagText,
            style = typography().bodySmall
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseCarousel(title: String, navController: NavController) {

    // The same WishlistViewModel goes to both the search field and the back icon, so both act on
    // one shared state.
    val viewModel: WishlistViewModel = hiltViewModel()
    TopAppBar(
        title = { SearchTextField(title, viewModel) },
        modifier = Modifier
            .background(Color.White)
            .wrapContentHeight()
            .shadow(4.dp),
        navigationIcon = { BackNavigationIcon(viewModel, navController) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            scrolledContainerColor = Color.White,
            navigationIconContentColor = Color.Black,
            titleContentColor = Color.Black
        )
    )
}

fun HomeScreenResponse.CourseType.toCourseSearchModel(): CourseSearchModel {
    // The when has no else branch, so it compiles only while these two cases cover every
    // CourseType; a new subtype needs a new branch here.
    return when (this) {
        is HomeScreenResponse.EarlyAndExecutiveEducationCourse -> {
            // Early career and executive education courses have no discounted fee or lesson count,
            // so those are null; partner titles are mapped one by one, and a null partner list
            // becomes an empty list.
            CourseSearchModel(
                title = this.title,
                bannerImg = this.bannerImg,
                courseType = this.courseType,
                institution = this.institution?.title,
                fees = this.fees.toString(),
                discountedFees = null,
                duration = "${this.duration} ${this.durationPeriod}",
                applicationDeadLineDate = this.applicationDeadLineDate,
                recruitmentPartners = this.recruitmentPartners?.map {
                    CourseSearchModel.RecruitmentPartnerModel(it.title)
                } ?: emptyList(),
                recruitmentPartner = emptyList(),
                expectedSalary = this.expectedSalary,
                dorreRenCourseID = this.dorreRenCourseID,
                slug = this.slug ?: "",
                category = this.categories,
                admissionsClosed = this.admissionsClosed,
                courseStatus = this.courseStatus,
                numberOfLessons = null,
                isWishlisted = this.isWishListed
            )
        }
        is HomeScreenResponse.SPCourse -> {
            // Self-paced courses carry no institution, deadline, partners, salary, category or
            // status, so these stay null or empty; only this variant fills discountedFees and
            // numberOfLessons.
            CourseSearchModel(
                title = this.title,
                bannerImg = this.bannerImg,
                courseType = this.courseType,
                institution = null,
                fees = this.fees.toString(),
                discountedFees = this.discountedFees,
                duration = "${this.duration} ${this.durationPeriod}",
                applicationDeadLineDate = null,
                recruitmentPartners = emptyList(),
                recruitmentPartner = null,
                expectedSalary = null,
                dorreRenCourseID = this.dorreRenCourseID,
                slug = this.slug ?: "",
                category = null,
                admissionsClosed = null,
                courseStatus = null,
                numberOfLessons = this.numberOfLessons,
                isWishlisted = this.isWishListed
            )
        }
    }
}
