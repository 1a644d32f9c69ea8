/*
 * Draws the assessment landing's details page. AssessmentDetailsScreen lays out a banner header
 * with ActionSection's back and share row, then title, description, partner logos, a mid-content
 * pager, skill items, an expert-guidance block and a success-story carousel, each drawn only when
 * its data is present. Most sections read the AssessmentDetails passed in.
 * AssessmentGuidanceHeader and ActionSection also get the AssessmentViewModel through
 * hiltViewModel and read its stateFlow, so the guidance background image and the share button
 * depend on the view model's copy of the details. MidContentList and ComponentCarousel page
 * through lists with HorizontalPager, and SuccessStoryItem and QuoteText draw each story card.
 */
package app.assessment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.assessment.AssessmentViewModel
import app.assessment.CountCard
import app.assessment.shareAssessment
import app.webview.PageType
import app.designsystem.AppColors
import app.markdown.subtitleRenderer
import app.theme.spacing
import app.theme.typography
import coil.compose.AsyncImage
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.MidContent
import com.dorreren.usermanagement.data.model.response.SuccessStories
import kotlinx.coroutines.launch
import pager.PagerIndicator

/*
 * The assessment landing's details page (AssessmentDetailsScreen, drawn by details.AssessmentDetailsViews
 * for app.ui.ScreenContentLambda kind 2) and the sections it draws, moved whole from
 * AssessmentScreensRest.kt.
 */

// Function to display the Assessment Guidance Header with background image and count cards

@Composable
fun AssessmentGuidanceHeader(assessmentDetails: AssessmentDetails) {
    // The background image URL comes from this view model's state, while the count numbers come
    // from the assessmentDetails parameter, so the two sources are mixed in one header.
    val viewModel: AssessmentViewModel = hiltViewModel()

    // collectAsState recomposes the header whenever the view model's state emits, so the image
    // appears once the details arrive there.
    val state = viewModel.stateFlow.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing().large),
    ) {
        // Everything below, the count cards included, sits inside this let, so a null or empty
        // image URL draws no image and no cards.
        state.value.assessmentDetails?.attributes?.expertGuidanceImage?.data?.attributes?.url?.takeIf { it.isNotEmpty() }
            ?.let { backgroundUrl ->
                AsyncImage(
                    model = backgroundUrl,
                    contentDescription = "Background Image",
                    modifier = Modifier
                        .padding(vertical = spacing().xLarge)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(spacing().xxSmall)),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image),
                    contentScale = ContentScale.FillBounds,
                )

                // The cards overlap the image inside the same Box: the first is pinned top-start
                // and the second bottom-end, each inset by spacing().medium.
                assessmentDetails.guidanceStats?.takeIf { it.isNotEmpty() }?.let {
                    assessmentDetails.guidanceStats?.get(0)?.number?.let { number ->
                        Card(
                            modifier = Modifier
                                .padding(start = spacing().medium)
                                .align(Alignment.TopStart),
                            shape = RoundedCornerShape(spacing().xxSmall),
                            colors = CardDefaults.cardColors(containerColor = Color.White),
                            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                        ) {
                            // The index tells CountCard which guidanceStats entry it is drawing,
                            // matching the get(0) above.
                            CountCard(
                                number = number,
                                assessmentDetails = assessmentDetails,
                                index = 0,
                            )
                        }
                    }
                    // The second card needs at least two stats. With one stat only the top-start
                    // card shows, and a stat whose number is null gets no card.
                    if (assessmentDetails.guidanceStats?.size!! > 1) {
                        assessmentDetails.guidanceStats?.get(1)?.number?.let { number ->
                            Card(
                                modifier = Modifier
                                    .padding(end = spacing().medium)
                                    .align(Alignment.BottomEnd),
                                shape = RoundedCornerShape(spacing().xxSmall),
                                colors = CardDefaults.cardColors(containerColor = Color.White),
                                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                            ) {
                                CountCard(
                                    number = number,
                                    assessmentDetails = assessmentDetails,
                                    index = 1,
                                )
                            }
                        }
                    }
                }
            }
    }
}
// Mid Content List

@Composable
fun MidContentList(midContentData: ArrayList<MidContent>) {
    // An empty list draws nothing at all, not even an empty pager.
    if (midContentData.isNotEmpty()) {
        Column {
            // The page count lambda reads the list size, so the pager has one page per MidContent
            // item, and page indexes midContentData directly.
            val pagerState = rememberPagerState { midContentData.size }
            HorizontalPager(state = pagerState) { page ->
                MidContentItem(content = midContentData[page])
            }
            // The indicator and its spacer appear only when there is more than one page to swipe
            // between.
            if (midContentData.size > 1) {
                Spacer(modifier = Modifier.height(spacing().small))
                // Passing the same pagerState keeps the indicator's highlighted dot in step with
                // the pager's current page; the count given is the list size.
                PagerIndicator(
                    pagerState,
                    Modifier.align(Alignment.CenterHorizontally),
                    midContentData.size,
                    10.dp,
                    10.dp,
                    spacing().xxxSmall,
                )
            }
        }
    }
}

// Quote Text Formatter

@Composable
fun QuoteText(text: String) {
    // Only the bottom corners are rounded, so this block can sit under a card's upper part and
    // share its outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                AppColors.lightBackground,
                RoundedCornerShape(bottomStart = spacing().xxSmall, bottomEnd = spacing().xxSmall),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The row holds a start quote, the text and an end quote, with the text between the two
        // icons.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing().medium),
            verticalAlignment = Alignment.Top,
        ) {
            // The start quote is aligned to the top of the row, so it stays by the first line of a
            // long text.
            Icon(
                painter = painterResource(R.drawable.ic_quote_start),
                contentDescription = "Quote Start",
                modifier = Modifier
                    .size(spacing().small)
                    .align(Alignment.Top),
                tint = AppColors.quoteIcon,
            )

            // weight(1f) gives the text all the width the two icons leave, so long text wraps
            // instead of pushing the end quote out.
            subtitleRenderer(
                text,
                Modifier
                    .weight(1f)
                    .background(Color.Transparent, RectangleShape)
                    .padding(horizontal = spacing().xSmall),
                PageType.LANDING_PAGE,
            )

            // The end quote is aligned to the bottom, so it stays by the last line of text.
            Icon(
                painter = painterResource(R.drawable.ic_quote_end),
                contentDescription = "Quote End",
                modifier = Modifier
                    .size(spacing().small)
                    .align(Alignment.Bottom),
                tint = AppColors.quoteIcon,
            )
        }
    }
}

// Compose function to display the content of AssessmentDetails

@Composable
fun AssessmentDetailsScreen(
    navController: NavHostController,
    assessmentDetails: AssessmentDetails?,
    formType: String?,
) {
    // Only the banner header is inside this column; the sections after it are emitted into the
    // caller's layout, one after another.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = SolidColor(Color.White)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header Section
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = if (!assessmentDetails?.bannerImage?.data?.attributes?.url.isNullOrEmpty()) {
                        // A non-empty banner URL gets a gradient from the banner colour into white
                        // behind the image; without one the header is plain white.
                        Brush.linearGradient(listOf(AppColors.bannerGradient, Color.White))
                    } else {
                        SolidColor(Color.White)
                    },
                ),
        ) {
            // The image is drawn for any non-null URL, and the placeholder drawable stands in
            // while loading or on error.
            assessmentDetails?.bannerImage?.data?.attributes?.url?.let { imageUrl ->
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing().bannerTop),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image),
                    contentScale = ContentScale.FillWidth,
                )
            }
            // formType is handed over as accessToken, and ActionSection passes it on to
            // shareAssessment as the slug for the shared link.
            ActionSection(accessToken = formType, navController = navController)
        }
    }
    // The extra space below the header is added only when there is a banner image, matching the
    // gradient rule above.
    if (!assessmentDetails?.bannerImage?.data?.attributes?.url.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(spacing().large))
    }
    assessmentDetails?.title?.let { title ->
        subtitleRenderer(
            title,
            Modifier
                .padding(start = spacing().large, end = spacing().large, bottom = spacing().xSmall)
                .fillMaxWidth()
                .background(Color.White, RectangleShape),
            PageType.LANDING_PAGE,
        )
    }

    assessmentDetails?.bannerDescription?.let { bannerDescription ->
        Text(
            text = bannerDescription,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing().large, end = spacing().large, bottom = spacing().xLarge),
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center,
            style = typography().bodyLarge,
        )
    }

    // The partner block, including its title and spacer, is skipped when there are no partner
    // images, even if partnerTitle is set.
    if (!assessmentDetails?.partnerImages?.data.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = spacing().xLarge,
                    start = spacing().medium,
                    end = spacing().medium,
                    bottom = spacing().xxxLarge,
                )
                .background(Color.White, RectangleShape),
        ) {
            assessmentDetails?.partnerTitle?.let { partnerTitle ->
                subtitleRenderer(
                    partnerTitle,
                    Modifier.background(Color.Transparent, RectangleShape),
                    PageType.LANDING_PAGE,
                )
            }
            Spacer(modifier = Modifier.height(spacing().large))
            // LazyRow composes only the logos in view. Each logo's model may be a null URL, and
            // then the placeholder drawable is shown.
            assessmentDetails?.partnerImages?.data?.let { data ->
                LazyRow(horizontalArrangement = Arrangement.spacedBy(spacing().xLarge)) {
                    items(data) { partner ->
                        AsyncImage(
                            model = partner.attributes?.url,
                            contentDescription = null,
                            placeholder = painterResource(R.drawable.placeholder_image),
                            error = painterResource(R.drawable.placeholder_image),
                        )
                    }
                }
            }
        }
    }

    // Mid Content Section
    assessmentDetails?.midContent?.let { midContentData ->
        if (midContentData.isNotEmpty()) {
            // This section is drawn only for a non-empty midContent list, so MidContentList's own
            // empty check never fires from here.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.midContentBackground, RectangleShape)
                    .padding(top = spacing().xxLarge, bottom = spacing().xxxLarge),
            ) {
                Column {
                    assessmentDetails.midContentTitle?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(horizontal = spacing().large),
                            color = Color.White,
                            fontWeight = FontWeight.Medium,
                            style = typography().titleLarge,
                        )
                    }
                    MidContentList(midContentData)
                }
            }
        }
    }

    // Skill Assessment Section
    assessmentDetails?.skillAssessment?.let { skillData ->
        if (skillData.isNotEmpty()) {
            // The skill section needs a non-empty skillAssessment list. A list of only nulls still
            // draws the box, title and spacer with no items.
            Box(
                modifier = Modifier
                    .padding(
                        top = spacing().xxxLarge,
                        start = spacing().large,
                        end = spacing().large,
                        bottom = spacing().huge,
                    )
                    .background(AppColors.sectionBackground, RectangleShape),
            ) {
                Column {
                    assessmentDetails.whyChooseUsTitle?.let {
                        subtitleRenderer(
                            it,
                            Modifier.background(Color.Transparent, RectangleShape),
                            PageType.LANDING_PAGE,
                        )
                    }
                    Spacer(modifier = Modifier.height(spacing().medium))
                    // Null entries in skillData are skipped; each other entry becomes one
                    // SkillAssessmentItem, in list order.
                    skillData.forEach { assessment ->
                        assessment?.let { SkillAssessmentItem(it) }
                    }
                }
            }
        }
    }

    // This block needs only a non-null pointers list. An empty list still draws the title, the
    // guidance header and an empty GuidancePointerList.
    assessmentDetails?.expertGuidancePointers?.let { guidancePointers ->
        Box(
            modifier = Modifier
                .background(AppColors.guidanceBackground, RectangleShape)
                .padding(top = spacing().xxLarge, bottom = spacing().huge),
        ) {
            Column {
                assessmentDetails.expertGuidanceTitle?.let {
                    subtitleRenderer(
                        it,
                        Modifier
                            .background(Color.Transparent, RectangleShape)
                            .padding(horizontal = spacing().large),
                        PageType.LANDING_PAGE,
                    )
                    // The spacer sits inside the title's let, so no gap is left when there is no
                    // expertGuidanceTitle.
                    Spacer(modifier = Modifier.height(spacing().small))
                }
                AssessmentGuidanceHeader(assessmentDetails)
                Spacer(modifier = Modifier.height(spacing().large))
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent, RectangleShape),
                ) {
                    // Exactly one pointer gets the single layout, and any other count goes to the
                    // list layout. For example, one pointer is drawn by SingleGuidancePointer and
                    // three are drawn by GuidancePointerList.
                    if (guidancePointers.size == 1) {
                        SingleGuidancePointer(guidancePointers[0])
                    } else {
                        GuidancePointerList(guidancePointers)
                    }
                }
                Spacer(modifier = Modifier.height(spacing().xLarge))
            }
        }
    }

    // Success Stories Section
    assessmentDetails?.successStories?.data?.let { successStoriesData ->
        if (successStoriesData.isNotEmpty()) {
            // The carousel is drawn only when success stories exist; the Surface gives it the
            // theme's surface background.
            Surface {
                ComponentCarousel(successStoriesData)
            }
        }
    }
}

// Top action row with back and share buttons

@Composable
fun ActionSection(
    accessToken: String?,
    navController: NavHostController,
) {
    val context = LocalContext.current
    // One flag is shared by both buttons. Back clears it so repeated taps pop only once, and
    // shareAssessment acts only while it is true.
    val isClickEnabled = remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    val viewModel: AssessmentViewModel = hiltViewModel()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing().small, vertical = spacing().xxSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // After the first back tap the flag stays false, so later back taps do nothing and the
        // share button does nothing too.
        IconButton(
            onClick = {
                if (isClickEnabled.value) {
                    isClickEnabled.value = false
                    navController.popBackStack()
                }
            },
        ) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
        // The share button shows only once the view model holds details; the back button is always
        // shown.
        if (viewModel.stateFlow.collectAsState().value.assessmentDetails != null) {
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        // shareAssessment clears the flag before sharing, and shareTestLink sets
                        // it again, so a second tap does nothing while a share is still underway.
                        viewModel.shareAssessment(context, accessToken, isClickEnabled)
                    }
                },
            ) {
                Icon(imageVector = Icons.Default.Share, contentDescription = "Share")
            }
        }
    }
}
// Success Story Carousel

@Composable
fun ComponentCarousel(componentStories: List<Attributes<SuccessStories>>) {
    Column {
        // One page per story. A story whose attributes are null leaves its page blank but still
        // counts toward the page count.
        HorizontalPager(state = rememberPagerState { componentStories.size }) { page ->
            componentStories[page].attributes?.let { SuccessStoryItem(stories = it) }
        }
    }
}

// Success Story List Item

@Composable
fun SuccessStoryItem(stories: SuccessStories) {
    // A story with no testimonialDescription draws nothing, not even its image or title.
    if (stories.testimonialDescription != null) {
        Column(
            modifier = Modifier
                .padding(horizontal = spacing().small)
                .fillMaxWidth()
                .background(AppColors.sectionBackground, RoundedCornerShape(spacing().xxSmall)),
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = spacing().medium, vertical = spacing().medium)
                    .background(AppColors.sectionBackground, RectangleShape),
            ) {
                // A missing image URL becomes an empty model string, and the placeholder icon is
                // shown in its place.
                AsyncImage(
                    model = stories.image?.data?.attributes?.url ?: "",
                    contentDescription = null,
                    modifier = Modifier.size(spacing().avatar),
                    placeholder = painterResource(R.drawable.placeholder_icon),
                    error = painterResource(R.drawable.placeholder_icon),
                    contentScale = ContentScale.Inside,
                )
                Spacer(modifier = Modifier.width(spacing().medium))
                Column {
                    // Story Title
                    stories.title?.let {
                        Text(
                            text = it,
                            color = AppColors.textPrimary,
                            fontWeight = FontWeight.Medium,
                            style = typography().bodyMedium,
                        )
                    }
                    // The course line uses the first title found, in this order: the override,
                    // then the executive-education course title, then the early-career course
                    // title, else empty. For example, a null override and an executive title of
                    // "Data Science" show "Data Science", whatever the early-career title is.
                    val courseTitle = when {
                        stories.courseTitleOverride != null -> stories.courseTitleOverride.toString()
                        stories.executiveEducationCourse?.data?.attributes?.title != null ->
                            stories.executiveEducationCourse?.data?.attributes?.title.toString()
                        else -> stories.earlyCareerCourses?.data?.attributes?.title?.toString() ?: ""
                    }
                    Text(
                        text = courseTitle,
                        color = AppColors.textPrimary,
                        style = typography().bodyMedium,
                    )
                }
            }

            // Testimonial with Quote
            stories.testimonialDescription?.let { testimonialDescription ->
                if (testimonialDescription.isNotEmpty()) {
                    // The divider and quote appear only for a non-empty testimonial, so a
                    // testimonial of "" shows the card's header row alone.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        color = AppColors.shimmerGrey,
                    )
                    QuoteText(text = testimonialDescription)
                }
            }
        }
    }
}
