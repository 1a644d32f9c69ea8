/*
 * Builds a ConstraintLayout body for one of two detail screens, webinar or job, as a function
 * object that Compose calls with a Composer and a change mask. Each of the two public constructors
 * fixes a mode index and the type of the view model and the extra value, and invoke switches on
 * that index. Each pass writes the shared state, resets the layout scope and then renders inside
 * the render helper. Webinar mode shows a shimmer skeleton until loading ends, then the banner and
 * content, and posts webinar errors to the snackbar callback. Job mode renders one apply button
 * whose label and enabled state follow the application status.
 */
package app.webinar.ui

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import components.HtmlText
import app.components.LoadingButton
import app.components.PrimaryButton
import app.components.SectionHeader
import app.jobs.JobDetailViewModel
import app.jobs.JobEnrolAction
import app.snackbar.SnackBarPosition
import app.theme.AppTheme
import app.ui.ColorPalette
import app.utils.formatDate
import coil.compose.AsyncImage
import com.dorreren.usermanagement.data.model.SnackBarData
import com.valentinilk.shimmer.shimmer
import com.dorreren.usermanagement.R

/**
 * The mode index decides how viewModel and extra are cast later: 0 means WebinarDetailViewModel
 * with a MutableIntState extra, and anything else means JobDetailViewModel with a String extra.
 * Only the two secondary constructors can build an instance, so the casts match the mode.
 */
class DetailContentLambda private constructor(
    private val switchIndex: Int,
    private val state: MutableState<Unit>,
    private val owner: ConstraintLayoutScope,
    private val onClose: () -> Unit,
    private val viewModel: ViewModel,
    private val extra: Any,
    private val context: Context,
    private val onSnackBarEvent: (SnackBarData) -> Unit,
    private val navController: NavController,
    private val pageId: String,
    private val source: String
) : (Any?, Any?) -> Unit {

    /**
     * Webinar mode: fixes the index at 0 and stores speakerIndex as extra, so WebinarContent can
     * read its value to choose which speaker to show.
     */
    constructor(
        state: MutableState<Unit>,
        owner: ConstraintLayoutScope,
        onClose: () -> Unit,
        viewModel: WebinarDetailViewModel,
        speakerIndex: MutableIntState,
        context: Context,
        onSnackBarEvent: (SnackBarData) -> Unit,
        navController: NavController,
        pageId: String,
        source: String
    ) : this(0, state, owner, onClose, viewModel, speakerIndex, context, onSnackBarEvent, navController, pageId, source)

    /**
     * Job mode: fixes the index at 1 and stores the String extra, which JobApplyButton hands to
     * JobEnrolAction. The parameters come in a different order than in the webinar constructor, so
     * callers must match this signature.
     */
    constructor(
        state: MutableState<Unit>,
        owner: ConstraintLayoutScope,
        onClose: () -> Unit,
        viewModel: JobDetailViewModel,
        pageId: String,
        source: String,
        extra: String,
        navController: NavController,
        context: Context,
        onSnackBarEvent: (SnackBarData) -> Unit
    ) : this(1, state, owner, onClose, viewModel, extra, context, onSnackBarEvent, navController, pageId, source)

    /**
     * p1 is the active Composer and p2 the change mask that Compose passes to a composable lambda
     * with no parameters.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Skip when the composer reports that nothing changed
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The state is written on every pass that is not skipped, so anything reading it learns
        // that the content ran again. reset() then clears the references handed out on the last
        // pass, so createRefs below starts from a fresh set.
        state.value = Unit
        owner.reset()
        when (switchIndex) {
            0 -> render(composer) {
                val vm = viewModel as WebinarDetailViewModel
                val (bannerRef, contentRef) = owner.createRefs()
                // The skeleton stays up while either the courses or the webinar is loading, and
                // the real content only appears once both flags are false.
                val isLoading = vm.uiState.collectAsState().value.isCoursesLoading ||
                    vm.uiState.collectAsState().value.isWebinarLoading

                if (isLoading) {
                    ShimmerPlaceholder()
                } else {
                    WebinarContent(vm, bannerRef, contentRef)
                }

                // This runs once in an effect for each webinarError value that is set.
                // ClearMessage is sent to the view model first, then the message is posted as a
                // short snackbar at the top.
                vm.uiState.collectAsState().value.webinarError?.let {
                    // Keyed on the message, so the same message is not posted twice on
                    // recomposition, while a new message starts a new effect.
                    LaunchedEffect(it) {
                        vm.handleEvent(WebinarDetailEvent.ClearMessage)
                        onSnackBarEvent(
                            SnackBarData(it, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false)
                        )
                    }
                }
            }
            else -> render(composer) {
                val vm = viewModel as JobDetailViewModel
                val applicationStatus = vm.jobDetails.collectAsState().value.jobDetails?.applicationStatus

                // Example: status 2 gives the submitted label. Status 1 and any other value,
                // including null when details are absent, each map to their own resource string.
                val buttonText = when (applicationStatus) {
                    1 -> stringResource(2132018004)
                    2 -> stringResource(R.string.label_enrolment_submitted)
                    else -> stringResource(2132017221)
                }

                // Example: status 2 while not loading gives isEnabled false. Status null or 1 with
                // isJobLoading false gives true. Whatever the status, loading always disables the
                // button and passes the spinner flag.
                val isLoading = vm.jobDetails.collectAsState().value.isJobLoading
                val isEnabled = vm.jobDetails.collectAsState().value.jobDetails?.applicationStatus != 2 &&
                    !vm.jobDetails.collectAsState().value.isJobLoading
                JobApplyButton(buttonText, isEnabled, isLoading, vm)
            }
        }
    }

    // A composable lambda is compiled to a (Composer, Int) function, so it can run on the composer passed in
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun ShimmerPlaceholder() {
        // shimmer() is applied to the whole column, so every grey block below animates as one
        // sweep. The blocks only take up the space the real page will use.
        Column(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .fillMaxSize()
                .padding(AppTheme.dimens.spacingXxl)
                .shimmer()
        ) {
            // A 200dp block in the place of the banner image.
            Box(
                Modifier
                    .fillMaxWidth(1f)
                    .height(200.dp)
                    .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingMd))
            )
            Spacer(Modifier.height(AppTheme.dimens.spacingXl))
            // Full-width then half-width bars stand in for two lines of a heading.
            Box(
                Modifier
                    .fillMaxWidth(1f)
                    .height(AppTheme.dimens.spacingXxl)
                    .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingXs))
            )
            Spacer(Modifier.height(AppTheme.dimens.spacingSm))
            Box(
                Modifier
                    .fillMaxWidth(0.5f)
                    .height(AppTheme.dimens.spacingXxl)
                    .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingXs))
            )
            Spacer(Modifier.height(AppTheme.dimens.spacingXl))
            Box(
                Modifier
                    .fillMaxWidth(1f)
                    .height(AppTheme.dimens.spacingXxl)
                    .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingXs))
            )
            Spacer(Modifier.height(AppTheme.dimens.spacingSm))
            Box(
                Modifier
                    .fillMaxWidth(0.5f)
                    .height(AppTheme.dimens.spacingXxl)
                    .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingXs))
            )
            Spacer(Modifier.height(AppTheme.dimens.spacingXl))
            // The two equal-weight boxes split the row in half around the gap, in the place of the
            // date and time entries.
            Row {
                Box(
                    Modifier
                        .weight(1f, true)
                        .fillMaxWidth(1f)
                        .height(AppTheme.dimens.spacingXxl)
                        .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingXs))
                )
                Spacer(Modifier.width(AppTheme.dimens.spacingXl))
                Box(
                    Modifier
                        .weight(1f, true)
                        .fillMaxWidth(1f)
                        .height(AppTheme.dimens.spacingXxl)
                        .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingXs))
                )
            }
            Spacer(Modifier.height(AppTheme.dimens.spacingXl))
            // Five thinner lines suggest a body of text.
            for (i in 0 until 5) {
                Box(
                    Modifier
                        .fillMaxWidth(1f)
                        .height(AppTheme.dimens.spacingLg)
                        .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingXs))
                )
                Spacer(Modifier.height(AppTheme.dimens.spacingMd))
            }
            Spacer(Modifier.height(AppTheme.dimens.spacingXl))
            // Two 200dp tiles side by side stand in for the course cards.
            Row {
                Box(
                    Modifier
                        .fillMaxWidth(1f)
                        .weight(1f, true)
                        .height(200.dp)
                        .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingMd))
                )
                Spacer(Modifier.width(AppTheme.dimens.spacingXl))
                Box(
                    Modifier
                        .fillMaxWidth(1f)
                        .weight(1f, true)
                        .height(200.dp)
                        .background(ColorPalette.placeholderGray, RoundedCornerShape(AppTheme.dimens.spacingMd))
                )
            }
        }
    }

    /**
     * Lays out the banner and the content card inside the ConstraintLayout scope held in owner,
     * using the two references created in invoke.
     */
    @Composable
    private fun WebinarContent(
        viewModel: WebinarDetailViewModel,
        bannerRef: ConstrainedLayoutReference,
        contentRef: ConstrainedLayoutReference
    ) {
        // Each link in the chain may be null, so the URL can be null. The same placeholder icon is
        // used while the image loads and on error.
        val bannerUrl = viewModel.uiState.collectAsState().value.webinarDetail?.bannerImage?.data?.attributes?.url
        AsyncImage(
            model = bannerUrl,
            contentDescription = "Webinar banner",
            modifier = with(owner) {
                // The banner is pinned to the top of the parent, and the content card below is
                // linked to the banner's bottom, so the card follows the banner's measured height.
                Modifier.constrainAs(bannerRef) { top.linkTo(parent.top) }
            }.fillMaxWidth(),
            placeholder = painterResource(R.drawable.placeholder_icon),
            error = painterResource(R.drawable.placeholder_icon),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = with(owner) {
                // clip comes before background, so the white fill takes the 30dp rounded top
                // corners. Swapped, the fill would be drawn square.
                Modifier.constrainAs(contentRef) { top.linkTo(bannerRef.bottom) }
            }
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(Color.White)
                .padding(top = AppTheme.dimens.spacingLg)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.spacingSm)
            ) {
                // A missing detail shows an empty title, and long titles are cut to two lines with
                // an ellipsis.
                Text(
                    text = viewModel.uiState.collectAsState().value.webinarDetail?.title ?: "",
                    color = ColorPalette.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.title
                )
                Spacer(Modifier.height(AppTheme.dimens.spacingMd))

                val speakers = viewModel.uiState.collectAsState().value.webinarDetail?.speakers
                if (!speakers.isNullOrEmpty()) {
                    // Shown only when the speaker list has entries. Changing the speaker index
                    // held in extra cross-fades from the old speaker block to the new one.
                    AnimatedContent(
                        targetState = (extra as MutableIntState).value,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "Speaker"
                    ) { index ->
                        SpeakerAnimatedContent(viewModel)(this, index)
                    }
                    Spacer(Modifier.height(AppTheme.dimens.spacingMd))
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Each of the date and the time block is left out when its field is null, and
                    // SpaceBetween pushes the two to opposite ends of the row.
                    val date = viewModel.uiState.collectAsState().value.webinarDetail?.date
                    if (date != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_calendar),
                                contentDescription = null,
                                modifier = Modifier.size(AppTheme.dimens.spacingXs),
                                tint = ColorPalette.textSecondary
                            )
                            Spacer(Modifier.width(AppTheme.dimens.spacingXxs))
                            Text(
                                text = formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.000'Z'", "d MMMM, yy", true, true),
                                color = ColorPalette.textSecondary,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.caption
                            )
                        }
                    }

                    val startTimeValue = viewModel.uiState.collectAsState().value.webinarDetail?.startTime
                    if (startTimeValue != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_course_duration),
                                contentDescription = null,
                                modifier = Modifier.size(AppTheme.dimens.spacingXs),
                                tint = ColorPalette.textSecondary
                            )
                            Spacer(Modifier.width(AppTheme.dimens.spacingXxs))
                            // The output pattern "h:mm a" may yield AM or PM, and the replace
                            // calls lower-case them: a result of "2:30 PM" becomes "2:30 pm".
                            val startTime = formatDate(
                                viewModel.uiState.collectAsState().value.webinarDetail?.startTime ?: "",
                                "HH:mm:ss",
                                "h:mm a"
                            ).replace("AM", "am").replace("PM", "pm")
                            // With an end time the text reads like "2:30 pm - 4:00 pm IST".
                            // Without one, endTime is empty and the text is "2:30 pm IST".
                            val endTime = if (viewModel.uiState.collectAsState().value.webinarDetail?.endTime != null) {
                                " - " + formatDate(
                                    viewModel.uiState.collectAsState().value.webinarDetail?.endTime ?: "",
                                    "HH:mm:ss",
                                    "h:mm a"
                                ).replace("AM", "am").replace("PM", "pm")
                            } else {
                                ""
                            }
                            Text(
                                text = startTime + endTime + " IST",
                                color = ColorPalette.textSecondary,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.caption
                            )
                        }
                    }
                }
                Spacer(Modifier.height(AppTheme.dimens.spacingXs))

                // The button is hidden until details exist. Its label switches between join and
                // register on isRegistered, and the same JoinWebinarAction handles the click in
                // both cases.
                if (viewModel.uiState.collectAsState().value.webinarDetail != null) {
                    PrimaryButton(
                        stringResource(
                            if (viewModel.uiState.collectAsState().value.isRegistered) R.string.webinar_join_now else R.string.webinar_register_now
                        ),
                        "btnRegister",
                        Modifier,
                        true,
                        false,
                        false,
                        onClick = JoinWebinarAction(viewModel, context, onSnackBarEvent, navController, pageId, source)
                    )
                }
                Spacer(Modifier.height(AppTheme.dimens.spacingMd))

                // HTML content and its spacer are shown only when the string is non-null and has
                // at least one character.
                val webinarContent = viewModel.uiState.collectAsState().value.webinarDetail?.webinarContent
                if (webinarContent != null) {
                    if (webinarContent.length > 0) {
                        HtmlText(webinarContent)
                        Spacer(Modifier.height(AppTheme.dimens.spacingMd))
                    }
                }

                // Both checks together mean the section shows only when the content is non-null
                // and not empty. A missing title gives an empty header.
                if (viewModel.uiState.collectAsState().value.webinarDetail?.customSection1?.content != null &&
                    !viewModel.uiState.collectAsState().value.webinarDetail?.customSection1?.content.isNullOrEmpty()
                ) {
                    SectionHeader(
                        title = viewModel.uiState.collectAsState().value.webinarDetail?.customSection1?.title ?: ""
                    )
                    HtmlText(viewModel.uiState.collectAsState().value.webinarDetail?.customSection1?.content ?: "")
                    Spacer(Modifier.height(AppTheme.dimens.spacingMd))
                }

                // Same rule as the first custom section, applied to customSection2.
                if (viewModel.uiState.collectAsState().value.webinarDetail?.customSection2?.content != null &&
                    !viewModel.uiState.collectAsState().value.webinarDetail?.customSection2?.content.isNullOrEmpty()
                ) {
                    SectionHeader(
                        title = viewModel.uiState.collectAsState().value.webinarDetail?.customSection2?.title ?: ""
                    )
                    HtmlText(viewModel.uiState.collectAsState().value.webinarDetail?.customSection2?.content ?: "")
                    Spacer(Modifier.height(AppTheme.dimens.spacingMd))
                }
            }

            // This block sits outside the padded inner column, so the header adds its own
            // horizontal padding. The LazyRow's content padding keeps the first and last cards
            // inset while scrolling still reaches the screen edges.
            if (viewModel.uiState.collectAsState().value.courses.isNotEmpty()) {
                val coursesLabel = stringResource(2132017377)
                // Example: with a label L and a category title "Design", the header reads "L
                // Design". With no category title it reads just L.
                val categoryTitle =
                    viewModel.uiState.collectAsState().value.webinarDetail?.category?.data?.attributes?.title
                SectionHeader(
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingSm),
                    title = coursesLabel + (categoryTitle?.let { " $it" } ?: "")
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacingSm),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSm),
                    content = WebinarLazyRowContent(viewModel, navController)
                )
                Spacer(Modifier.height(AppTheme.dimens.spacingSm))
            }
        }
    }

    /**
     * Full-width button: isEnabled and isLoading come from the job branch of invoke. The click
     * action gets the String extra stored by the job constructor.
     */
    @Composable
    private fun JobApplyButton(
        text: String, isEnabled: Boolean, isLoading: Boolean, viewModel: JobDetailViewModel
    ) {
        LoadingButton(
            text,
            "btnEnrol",
            Modifier.fillMaxWidth(1f),
            true,
            isEnabled,
            isLoading,
            JobEnrolAction(onSnackBarEvent, context, pageId, source, extra as String, viewModel, navController)
        )
    }
}
