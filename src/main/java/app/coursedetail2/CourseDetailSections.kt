/*
 * Supplies Compose sections for a course detail screen: a highlight list whose round icons are
 * joined by short connector lines, an icon-label-value row, two horizontal pagers that share an
 * indicator rule, a horizontal row of clickable success stories, and two entry points that get the
 * Hilt view model and render the content with overscroll turned off. Each section that takes a
 * list draws nothing when the list is null. Sizes and spacing are read from
 * SdkUtils.getAdaptiveLayoutSpec() at each use, so layout follows whatever spec that call returns.
 */
package app.coursedetail2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.material3.TopAppBarScrollBehavior
import app.events.SdkUtils
import app.image.decode.SvgFallbackFactory
import app.pager.PagerIndicator
import app.richtext.HtmlText
import app.theme.ColorPalette
import app.webview.PageType
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import com.dorreren.usermanagement.data.model.SuccessStoryModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import app.webinar.ui.LazyRowContent

@Composable
fun HighlightsSection(items: List<ExecutiveEducationCourseDetailModel.HighlightModel>?) {
    // A null list emits nothing, while an empty list still emits the padded Column with no
    // children.
    items?.let { highlights ->
        Column(modifier = Modifier.padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().screenPadding)) {
            // Each highlight becomes a row with a round icon and then HTML text, followed by a
            // divider unless it is the last, so three highlights produce three rows and two
            // dividers.
            highlights.forEachIndexed { index, highlight ->
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is loaded through Coil with the SvgFallbackFactory decoder, and
                    // company_logo shows both while loading and if the load fails, so the icon
                    // slot is never left blank.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(highlight.iconUrl)
                            .decoderFactory(SvgFallbackFactory())
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(SdkUtils.getAdaptiveLayoutSpec().largeIconSize)
                            .clip(CircleShape),
                        placeholder = painterResource(R.drawable.company_logo),
                        error = painterResource(R.drawable.company_logo)
                    )
                    Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().spacingSmall))
                    // A null text becomes an empty string so HtmlText always receives a value, and
                    // the text adds its own horizontal screenPadding on top of the Column's
                    // padding.
                    HtmlText(
                        text = highlight.text ?: "",
                        modifier = Modifier.padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().screenPadding),
                        pageType = PageType.GEN_AI
                    )
                }
                // Connector line between consecutive highlight icons
                if (index != highlights.lastIndex) {
                    // The start padding of iconSize places the line horizontally under the icon
                    // column, and its 16dp height is the only vertical gap between highlight rows.
                    VerticalDivider(
                        modifier = Modifier
                            .padding(start = SdkUtils.getAdaptiveLayoutSpec().iconSize)
                            .height(16.dp)
                            .width(1.dp),
                        color = ColorPalette.colorTertiary
                    )
                }
            }
        }
    }
}

/**
 * Shows an icon followed by a label line and a value line, each cut to a single line.
 *
 * @param icon The icon to display
 * @param label The upper text line
 * @param value The lower text line
 * @param modifier Modifier to be applied to the container
 * @param color The color for the value text
 */
@Composable
@JvmName("LabeledText")
fun LabeledText(
    icon: Painter,
    label: String,
    value: String,
    modifier: Modifier,
    color: Color = ColorPalette.colorInverseSurface
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon tint is always colorInverseSurface, because the color parameter does not reach
        // it.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().iconSize),
            tint = ColorPalette.colorInverseSurface
        )
        Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().spacingExtraSmall))
        // weight(1f) gives the text column whatever width is left after the icon and spacer, which
        // bounds both lines so Ellipsis can cut long text instead of letting it overflow the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.colorOnPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SdkUtils.getLocalThemeColors().labelStyle
            )
            // Only this line uses the caller's color, with Medium weight, while the label above
            // always uses colorOnPrimary.
            Text(
                text = value,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SdkUtils.getLocalThemeColors().valueStyle
            )
        }
    }
}



@Composable
fun CarouselSection(items: List<EarlyCareerCourseDetailModel.RecruitmentPartnerModel>?) {
    // A null list emits nothing, and because the page count lambda reads the list size, an empty
    // list gives a pager with zero pages and no indicator.
    items?.let { carouselItems ->
        val pagerState = rememberPagerState(pageCount = { carouselItems.size })
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalPager(
                state = pagerState
            ) { page ->
                CarouselPage(carouselItems, page)
            }
            // The spacer and indicator appear only for two or more items, since a single page has
            // nothing to page to, and four is passed as the visible indicator count.
            if (carouselItems.size > 1) {
                Spacer(modifier = Modifier.height(SdkUtils.getAdaptiveLayoutSpec().screenPadding))
                PagerIndicator(
                    pagerState = pagerState,
                    pageCount = carouselItems.size,
                    visibleIndicatorCount = 4
                )
            }
        }
    }
}



@Composable
fun GridSection(items: List<SuccessStoryModel>?) {
    items?.let { gridItems ->
        val pagerState = rememberPagerState(pageCount = { gridItems.size })
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the carousel, beyondViewportPageCount = 1 makes the pager compose one page on
            // each side of the visible one ahead of time, so neighbouring grid pages are ready
            // before a swipe.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 1
            ) { page ->
                GridPage(gridItems, page)
            }
            if (gridItems.size > 1) {
                Spacer(modifier = Modifier.height(SdkUtils.getAdaptiveLayoutSpec().screenPadding))
                PagerIndicator(
                    pagerState = pagerState,
                    pageCount = gridItems.size,
                    visibleIndicatorCount = 4
                )
            }
        }
    }
}

@Composable
fun ContentWithNavigation(
    navController: NavController,
    clickableItems: List<SuccessStoryModel>?
) {
    // A null list draws nothing. Otherwise LazyRowContent builds the row's items from the list,
    // the NavController and the value 1, spaced by itemSpacing with screenPadding at both ends.
    clickableItems?.let { items ->
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec().itemSpacing),
            contentPadding = PaddingValues(horizontal = SdkUtils.getAdaptiveLayoutSpec().screenPadding),
            content = LazyRowContent(items, navController, 1)
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CourseDetailScreen(
    navController: NavController,
    dataSource: TopAppBarScrollBehavior?,
    onEnablePagerScroll: (Boolean) -> Unit
) {
    // hiltViewModel() resolves CourseDetailViewModel2 for the current ViewModelStoreOwner, so
    // recompositions reuse the same instance, which is passed down with the scroll behavior, the
    // pager scroll callback and the NavController.
    val viewModel: CourseDetailViewModel2 = hiltViewModel()

    // Disables the overscroll effect for the content
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        CourseDetailContent(
            dataSource = dataSource,
            viewModel = viewModel,
            onEnablePagerScroll = onEnablePagerScroll,
            navController = navController
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
 fun CourseDetailRoute(dataSource: TopAppBarScrollBehavior?) {
    // This uses the same view model lookup and overscroll suppression as CourseDetailScreen, but
    // renders CourseDetailContent2 with only the scroll behavior and the view model.
    val viewModel: CourseDetailViewModel2 = hiltViewModel()
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        CourseDetailContent2(dataSource,viewModel)
    }
}
