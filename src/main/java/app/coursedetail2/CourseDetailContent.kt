/*
 * Renders the course detail body from earlyCareerCourseDetails in CourseDetailViewModel2's
 * uiStateFlow, read through collectAsState so each emission recomposes it. Four labelled facts
 * come first, in two rows of two, each falling back to "---" when null. Below them, overview,
 * highlights, curriculum, success-story videos, success-story descriptions and recruitment
 * partners follow in that fixed order, each drawn with its heading only when present. The column
 * can join a top app bar's nested scrolling, and the curriculum HtmlText reports a Boolean up
 * through onEnablePagerScroll.
 */
package app.coursedetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import formatting.formatNumber
import app.html.HtmlText
import app.support.AppHelpers
import app.theme.dimensions
import app.theme.ColorPalette
import app.widgets.SectionHeading
import com.dorreren.usermanagement.R

/**
 * A null dataSource leaves the column out of nested scrolling; navController defaults to null and
 * is only forwarded to ComponentCarousel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseDetailContent(
    dataSource: TopAppBarScrollBehavior?,
    viewModel: CourseDetailViewModel2,
    onEnablePagerScroll: (Boolean) -> Unit,
    navController: NavController? = null
) {
    // nestedScroll is added only for a non-null dataSource, so the top bar's scroll behavior
    // receives nested scroll events dispatched from inside this column; because background comes
    // before padding, the white fill also covers the vertical padding.
    val modifier = Modifier
        .fillMaxWidth()
        .then(if (dataSource != null) Modifier.nestedScroll(dataSource.nestedScrollConnection) else Modifier)
        .background(Color.White)
        .padding(vertical = dimensions().sectionSpacing)
    Column(
        modifier = modifier
    ) {
        // Each LabeledText gets weight(1f), so the two entries split the row width evenly after
        // the horizontal padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimensions().horizontalPadding)
        ) {
            // Fee shows the rupee symbol string followed by formatNumber's text for fees; a null
            // details object or null fees both fall back to "---".
            LabeledText(painterResource(id = R.drawable.ic_crb), stringResource(id = R.string.label_fee), viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.fees?.let { stringResource(R.string.rupee_symbol) + formatNumber(it) } ?: "---", Modifier.weight(1f), color = ColorPalette.colorTertiary)
            // Duration is built as the duration, a space, then durationPeriod, e.g. 6 and "months"
            // give "6 months"; only a null duration or details object gives "---".
            LabeledText(painterResource(id = R.drawable.ic_duration), stringResource(id = R.string.label_duration), viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.duration?.let { "${it} ${viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.durationPeriod}" } ?: "---" , Modifier.weight(1f),)
        }

        Spacer(Modifier.height(dimensions().smallSpacing))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimensions().horizontalPadding),
        ) {
            // A non-null startDate goes to AppHelpers.formatDate with the pattern pair
            // "yyyy-MM-dd" and "d MMM, yy" and a true flag; null shows "---".
            LabeledText(painterResource(id = R.drawable.ic_start_date), stringResource(R.string.lable_start_date), viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.startDate?.let { AppHelpers.formatDate(it,"yyyy-MM-dd","d MMM, yy",true ) } ?: "---", Modifier.weight(1f),)
            // Salary reads like the fee, with " PA" appended after the formatted number.
            LabeledText(painterResource(id = R.drawable.ic_salary), stringResource(R.string.lbl_expected_salary), ( viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.expectedSalary)?.let { stringResource(R.string.rupee_symbol) + formatNumber(it) + " PA" } ?: "---", Modifier.weight(1f),)
        }

        // Unlike the later sections there is no takeIf here, so an empty overview string still
        // draws the spacer, heading and an empty HtmlText; only null hides it.
        viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.overview?.let {
            Spacer(Modifier.height(dimensions().largeSpacing))
            SectionHeading(
                modifier = Modifier.padding(horizontal = dimensions().horizontalPadding),
                text = stringResource(R.string.overview),
                bottomPadding = dimensions().itemSpacing
            )
            HtmlText(
                it,
                Modifier.padding(horizontal = dimensions().horizontalPadding),
            )
        }

        // An empty highlights list hides the whole block; a list whose items all have empty text
        // still draws the heading with no rows.
        viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.highlights?.takeIf { it.isNotEmpty() }?.let {
            Spacer(Modifier.height(dimensions().largeSpacing))
            Box(Modifier.fillMaxWidth().background(ColorPalette.colorHighlightBackground)) {

                // Drawn before the Column in the Box, so the 100.dp image sits at the top-end
                // corner behind the heading and rows.
                Image(
                    painterResource(id = R.drawable.ic_highlights),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).width(100.dp),
                    contentScale = ContentScale.FillWidth
                )
                Column(Modifier.fillMaxWidth().padding(dimensions().horizontalPadding)) {
                    SectionHeading(
                        text = stringResource(R.string.highlights),
                        bottomPadding = dimensions().smallSpacing
                    )

                    // Re-reads highlights from the state rather than the let value; each item with
                    // empty text is skipped, and each other item becomes an icon row with
                    // HtmlText.
                    viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.highlights?.forEach { item ->
                        if(item.text.isNotEmpty()) Row(Modifier.fillMaxWidth().padding(bottom = dimensions().itemSpacing)) {
                            Icon(painterResource(R.drawable.ic_party_popper), contentDescription = null, modifier = Modifier.size(dimensions().largeSpacing), tint = ColorPalette.colorIconTint)
                            Spacer(Modifier.width(dimensions().smallSpacing))
                            HtmlText(
                                item.text ,
                                Modifier
                            )
                        }

                    }
                }

            }
        }

        viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.curriculum?.takeIf { it.isNotEmpty() }?.let {
            Spacer(Modifier.height(dimensions().sectionSpacing))
            SectionHeading(
                modifier = Modifier.padding(horizontal = dimensions().horizontalPadding),
                text = stringResource(R.string.heading_curriculum),
                bottomPadding = dimensions().itemSpacing
            )
            // The curriculum HTML's scroll switch is handed on to the pager.
            HtmlText(
                it,
                Modifier.padding(horizontal = dimensions().horizontalPadding)
            ) {
                // Here it is the Boolean HtmlText passes to this lambda, not the curriculum string
                // of the enclosing let.
                onEnablePagerScroll(it)
            }
        }

        // Success-story videos go to ComponentCarousel together with navController, the only place
        // this function uses it.
        viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.successStoriesVideo?.takeIf { it.isNotEmpty() }?.let {
            Spacer(Modifier.height(dimensions().sectionSpacing))
            SectionHeading(
                modifier = Modifier.padding(horizontal = dimensions().horizontalPadding),
                text = stringResource(R.string.title_success_stories),
                bottomPadding = dimensions().itemSpacing
            )
            ComponentCarousel(
                itemList = it,
                 navController = navController,

            )
        }

        // Uses the same title_success_stories heading as the video section, so when both values
        // are non-empty that heading appears twice.
        viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.successStoriesDescription?.takeIf { it.isNotEmpty() }?.let {
            Spacer(Modifier.height(dimensions().sectionSpacing))
            SectionHeading(
                modifier = Modifier.padding(horizontal = dimensions().horizontalPadding),
                text = stringResource(R.string.title_success_stories),
                bottomPadding = dimensions().itemSpacing
            )
            GridSection(
                items = it,

            )
        }

        // Recruitment partners come last and, like the sections above, are skipped entirely when
        // empty.
        viewModel.uiStateFlow.collectAsState().value.earlyCareerCourseDetails?.recruitmentPartners?.takeIf { it.isNotEmpty() }?.let {
            Spacer(Modifier.height(dimensions().sectionSpacing))
            SectionHeading(
                modifier = Modifier.padding(horizontal = dimensions().horizontalPadding),
                text = stringResource(R.string.title_hiring_partner),
                bottomPadding = dimensions().itemSpacing
            )
            CarouselSection(
                items = it,

            )
        }

    }


}
