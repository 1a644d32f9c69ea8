/*
 * Builds course-detail Compose pieces: a pager page with a hiring partner's logo and name, a pager
 * page with a success-story card, and the executive-education course's first page. Each pager page
 * takes the whole list and a page index, which must be a valid index into that list. The first
 * page reads the course from the view model's uiStateFlow as Compose state, so it redraws on every
 * new state. Until a course is present, fee, duration and start date show "---", and the overview
 * and highlights sections are left out.
 */
package app.coursedetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.TopAppBarScrollBehavior
import app.events.SdkUtils
import app.richtext.HtmlText
import app.theme.dimensions
import coil.compose.AsyncImage
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.SuccessStoryModel

/* The course sections' pieces no file defines, written from CourseDetailSections.kt's calls. */

/** One hiring partner a pager page (CarouselSection): its logo and name. */
@Composable
fun CarouselPage(items: List<EarlyCareerCourseDetailModel.RecruitmentPartnerModel>, page: Int) {
    // items[page] throws when the index is outside the list, so the pager's page count has to
    // equal items.size.
    val partner = items[page]
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The logo fills the width at a 2.5:1 ratio and shows the company_logo drawable both while
        // it loads and when loading fails.
        AsyncImage(
            model = partner.imageUrl, contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(2.5f),
            placeholder = painterResource(R.drawable.company_logo), error = painterResource(R.drawable.company_logo)
        )
        // A partner with no title gets an empty label rather than no label.
        Text(partner.title ?: "", style = SdkUtils.getLocalThemeColors().labelStyle)
    }
}

/** One success story a pager page (GridSection): the first commit's card (SuccessStoryCardContent: picture, name, story). */
@Composable
fun GridPage(items: List<SuccessStoryModel>, page: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().screenPadding)) {
        // The card is built from the same list and index and invoked inside this padded column, so
        // it takes the screen's side padding.
        with(SuccessStoryCardContent(items, page)) { invoke() }
    }
}

/** The executive-education course's first page (CourseDetailRoute), as CourseDetailContent is the
 * early-career one: fee, duration and start date, overview, highlights. */
@Composable
fun CourseDetailContent2(dataSource: TopAppBarScrollBehavior?, viewModel: CourseDetailViewModel2) {
    // executiveEducationCourseDetails is null until the course has loaded, which is why every read
    // below goes through course?.
    val course = viewModel.uiStateFlow.collectAsState().value.executiveEducationCourseDetails
    // The nested scroll is attached only when a scroll behavior is passed, so the top bar
    // collapses as this page scrolls.
    Column(
        Modifier.fillMaxWidth()
            .then(if (dataSource != null) Modifier.nestedScroll(dataSource.nestedScrollConnection) else Modifier)
            .background(Color.White).padding(vertical = dimensions().sectionSpacing)
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = dimensions().horizontalPadding)) {
            // The fee shows as the rupee sign followed by the number that formatting.formatNumber
            // returns.
            LabeledText(painterResource(R.drawable.ic_crb), stringResource(R.string.label_fee),
                course?.fees?.let { stringResource(R.string.rupee_symbol) + formatting.formatNumber(it) } ?: "---", Modifier.weight(1f))
            // A duration of 6 with a durationPeriod of "months" reads "6 months".
            LabeledText(painterResource(R.drawable.ic_duration), stringResource(R.string.label_duration),
                course?.duration?.let { "$it ${course.durationPeriod}" } ?: "---", Modifier.weight(1f))
        }
        Spacer(Modifier.height(dimensions().smallSpacing))
        // The start date is reparsed from yyyy-MM-dd and shown in the d MMM, yy pattern.
        LabeledText(painterResource(R.drawable.ic_start_date), stringResource(R.string.lable_start_date),
            course?.startDate?.let { app.support.AppHelpers.formatDate(it, "yyyy-MM-dd", "d MMM, yy", true) } ?: "---",
            Modifier.padding(horizontal = dimensions().horizontalPadding))
        course?.overview?.let {
            Spacer(Modifier.height(dimensions().largeSpacing))
            app.widgets.SectionHeading(stringResource(R.string.overview), dimensions().itemSpacing,
                Modifier.padding(horizontal = dimensions().horizontalPadding))
            HtmlText(it, Modifier.padding(horizontal = dimensions().horizontalPadding))
        }
        // An empty highlights list is handled like a missing one, so no heading appears without
        // items.
        course?.highlights?.takeIf { it.isNotEmpty() }?.let {
            Spacer(Modifier.height(dimensions().largeSpacing))
            app.widgets.SectionHeading(stringResource(R.string.highlights), dimensions().itemSpacing,
                Modifier.padding(horizontal = dimensions().horizontalPadding))
            HighlightsSection(it)
        }
    }
}
