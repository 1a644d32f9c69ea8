/*
 * Compose screens for an early-career course detail page, fed by the ui state of
 * CourseDetailViewModel2. HowItWorksList draws icon-and-title steps with short vertical dividers
 * between them. EarlyCareerEligibilityScreen shows the eligibility criteria as HTML, then the
 * how-it-works steps, and shows each section only when its data exists. EarlyCareerOverviewScreen
 * passes the same Hilt view model to EarlyCareerOverviewContent. Both screens turn off overscroll
 * effects inside them.
 */
package app.coursedetail2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.HtmlText
import app.ui.SectionTitle
import app.ui.colors.DividerColor
import app.ui.colors.TextColorPrimary
import app.ui.theme.appDimensions
import app.ui.theme.appTypography
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.R

/**
 * Draws nothing for a null list; an empty list yields an empty padded Column, with one row per
 * item otherwise.
 */
@Composable
fun HowItWorksList(list: List<EarlyCareerCourseDetailModel.HowItWorkModel>?) {
    if (list != null) {
        Column(modifier = Modifier.padding(horizontal = appDimensions().horizontalPadding)) {
            list.forEachIndexed { index, model ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each icon URL goes through an SVG decoder, and the placeholder drawable
                    // shows while loading and on failure; the icon is clipped to a circle.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.iconUrl)
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(appDimensions().iconSize).clip(CircleShape),
                        placeholder = painterResource(R.drawable.placeholder_image),
                        error = painterResource(R.drawable.placeholder_image)
                    )
                    Spacer(Modifier.width(appDimensions().itemSpacing))
                    // A missing title becomes an empty Text, so the row still keeps its icon.
                    val title = model.title ?: ""
                    Text(text = title, color = TextColorPrimary, style = appTypography().body)
                }
                // Separator between consecutive steps, omitted after the last one.
                if (index != list.lastIndex) {
                    // A 1dp by 16dp line, inset from the start by sectionSpacing.
                    VerticalDivider(
                        modifier = Modifier
                            .padding(start = appDimensions().sectionSpacing)
                            .height(16.dp)
                            .width(1.dp),
                        color = DividerColor
                    )
                }
            }
        }
    }
}

/**
 * Each section reads the view model's uiState through collectAsState, so the screen recomposes
 * when the course detail changes.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun EarlyCareerEligibilityScreen(scrollBehavior: TopAppBarScrollBehavior) {
    // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so composables
    // under the same owner share one instance and its state.
    val viewModel: CourseDetailViewModel2 = hiltViewModel()
    // Providing null for the overscroll configuration turns off the overscroll effect for all
    // content inside.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // nestedScroll sends nested scroll events to the scroll behavior, which lets the top app
        // bar react to them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .background(Color.White)
                .padding(vertical = appDimensions().sectionVerticalPadding)
        ) {
            // The heading and HTML body appear only for non-null criteria; an empty string still
            // shows the heading.
            val eligibilityCriteria = viewModel.uiState.collectAsState().value.courseDetail?.eligibilityCriteria
            if (eligibilityCriteria != null) {
                SectionTitle(
                    text = stringResource(R.string.eligibility_criteria),
                    spacing = appDimensions().headingSpacing,
                    modifier = Modifier.padding(horizontal = appDimensions().horizontalPadding)
                )
                HtmlText(eligibilityCriteria, Modifier.padding(horizontal = appDimensions().horizontalPadding))
            }
            // A null or empty list skips the whole section, spacer included, so HowItWorksList
            // never gets null from here.
            if (!viewModel.uiState.collectAsState().value.courseDetail?.howItWorks.isNullOrEmpty()) {
                Spacer(Modifier.height(appDimensions().sectionSpacing))
                SectionTitle(
                    text = stringResource(R.string.how_it_works),
                    spacing = appDimensions().headingSpacing,
                    modifier = Modifier.padding(horizontal = appDimensions().horizontalPadding)
                )
                HowItWorksList(viewModel.uiState.collectAsState().value.courseDetail?.howItWorks)
            }
        }
    }
}

/**
 * Gets the view model from Hilt and passes it, with the scroll behavior and onEnablePagerScroll
 * unchanged, to EarlyCareerOverviewContent under the same overscroll setting.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun EarlyCareerOverviewScreen(scrollBehavior: TopAppBarScrollBehavior, onEnablePagerScroll: (Boolean) -> Unit) {
    val viewModel: CourseDetailViewModel2 = hiltViewModel()
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        EarlyCareerOverviewContent(scrollBehavior, viewModel, onEnablePagerScroll)
    }
}
