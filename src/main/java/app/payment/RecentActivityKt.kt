/*
 * Shows the user's applied courses as a pull-to-refresh list of cards, with empty, error and
 * loading states drawn over it. The screen reads one UI state object from a Hilt-provided view
 * model and stacks the list, overlays and refresh indicator in a single Box, where later children
 * draw on top. Each card finds the timeline entry flagged as current and uses it for both the
 * coloured status text and the action button. The button compares that entry's exact state text
 * against fixed strings to choose its label, action type and target, and passes them as state
 * holders to ActionRunner. A details section lists the whole timeline as coloured badges, and a
 * shimmer skeleton stands in while data loads.
 */
@file:JvmMultifileClass
@file:JvmName("RecentActivityKt")
package app.payment

import app.theme.appDimens
import app.theme.appTypography
import app.theme.ColorPalette
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.AppliedCourseObject
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.ColorCodes
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.Timeline
import com.valentinilk.shimmer.shimmer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.coursedetail.ErrorMessageRow
import app.coursedetail.ImageCard
import app.coursedetail.RetryContent
import com.dorreren.usermanagement.R
import app.jobs.ScreenEventHandler
import app.ui.ActionRunner
import app.ui.DispatchLambda
import app.ui2.TooltipBox
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

/**
 * Collecting uiStateFlow makes every new state recompose the screen. isRefreshing drives the pull
 * indicator and also hides the empty and response-error overlays while a load runs.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RecentActivityScreen(
    navController: NavController,
    dispatch: DispatchLambda,
    callback: ScreenEventHandler
) {
    // hiltViewModel() returns the instance held by the current ViewModelStoreOwner, so
    // recompositions reuse one view model instead of creating new ones.
    val viewModel: RecentActivityViewModel = hiltViewModel()
    val state by viewModel.uiStateFlow.collectAsState()

    val isRefreshing = state.isLoadingRecentActivity
    // applicableCourses is only used to tell a loaded result from a not-yet-loaded one in the
    // empty check below.
    val applicableCourses = state.enrolledCourses
    val appliedCourses = state.appliedCourses
    val error = state.recentActivityError?.message
    val errMsg = state.recentActivityRespError
    // The refresh lambda asks the view model to reload, and the indicator stays visible while
    // isLoadingRecentActivity is true.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { viewModel.refreshRecentActivity() })

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .semantics { testTagsAsResourceId = true }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
            contentPadding = PaddingValues(
                horizontal = appDimens().screenPadding,
                vertical = appDimens().screenPadding
            ),
            verticalArrangement = Arrangement.spacedBy(appDimens().screenPadding)
        ) {
            // A null list renders nothing. Each course becomes one card, and a tap on a card's
            // status forwards that course to the screen's callback.
            appliedCourses?.let { courses ->
                items(courses) { course ->
                    AppliedCourseCard(navController, dispatch, course, viewModel) { callback(it) }
                }
            }
        }

        // The empty prompt needs enrolled data to be present, no applied courses and no refresh
        // running. For example, enrolledCourses = [] with appliedCourses = [] shows it, while
        // enrolledCourses = null shows nothing.
        if ((applicableCourses != null && (appliedCourses == null || appliedCourses.isEmpty())) && !isRefreshing) {
            Box(modifier = Modifier.fillMaxSize()) {
                RetryContent(R.string.my_learning_empty, R.string.explore_courses) { startDiscoveryScreenInSameTab(navController, viewModel) }
            }
        }
        // This overlay appears whenever the error carries a message, even during a refresh. Its
        // button refetches applied course details rather than opening discovery.
        if (error != null) {
            Box(modifier = Modifier.fillMaxSize()) {
                RetryContent(R.string.my_learning_empty, R.string.explore_courses) { viewModel.fetchAppliedCourseDetails() }
            }
        }
        // It is hidden during a refresh. Its white background covers the list and any prompt drawn
        // before it, and tapping it starts a refresh.
        if (errMsg != null && !isRefreshing) {
            Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
                ErrorMessageRow(errMsg, Modifier.fillMaxWidth().padding(top = 120.dp)) { viewModel.refreshRecentActivity() }
            }
        }
        // It is placed last so it draws above every overlay.
        PullRefreshIndicator(state.isLoadingRecentActivity, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Draws one bordered card with a header row (banner and names) and a status row (label, coloured
 * status, optional info tooltip, timeline icon and action button). The remembered
 * applicationActionButton flag is rewritten during composition from the current timeline entry.
 */
@Composable
fun AppliedCourseCard(
    navController: NavController,
    dispatch: DispatchLambda,
    course: AppliedCourseObject,
    viewModel: RecentActivityViewModel,
    callback: (AppliedCourseObject) -> Unit
) {
    // It is only written inside the timeline branch below. If a later state has no timeline, the
    // flag keeps its previous value.
    val applicationActionButton = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.border(1.dp, SolidColor(ColorPalette.cardBorder), RoundedCornerShape(6.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = appDimens().spaceS, vertical = appDimens().spaceS),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image text falls back to the program name when instiName is null, and both may
            // be null.
            val title = course.instiName ?: course.programName
            val imageUrl = course.bannerImage

            // The image takes 30% of the available width. The 1.5 aspect ratio aims for a height
            // of that width divided by 1.5.
            ImageCard(
                text = title,
                imageUrl = imageUrl,
                maxLines = 3,
                modifier = Modifier
                    .padding(end = appDimens().spaceM)
                    .fillMaxWidth(0.3f)
                    .fillMaxHeight(1f)
                    .aspectRatio(1.5f)
                    .background(ColorPalette.imageBackground)
                    .clip(RoundedCornerShape(appDimens().spaceXxs))
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When instiName is null, recruitment partner names are joined with ", ". For
                // example, partners A and B give "A, B", and no partners give an empty string.
                val institutionName = course.instiName ?: buildString {
                    course.recruitmentPartners?.forEachIndexed { i, rp ->
                        if (i > 0) append(", ")
                        append(rp.name)
                    }
                }

                Text(
                    institutionName,
                    Modifier.fillMaxWidth().padding(bottom = appDimens().spaceXxs),
                    color = ColorPalette.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().titleSmall
                )
                // The program line is left out entirely when programName is null.
                course.programName?.let { programName ->
                    Text(
                        programName,
                        Modifier.fillMaxWidth(),
                        color = ColorPalette.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = appTypography().bodySmall.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = appDimens().statusRowMinHeight)
                .background(ColorPalette.statusBackground)
                .padding(horizontal = appDimens().spaceS),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is always shown, even when the course has no timeline.
            Text(
                stringResource(R.string.application_status_label),
                Modifier,
                color = ColorPalette.textLabel,
                style = appTypography().labelSmall.copy(fontWeight = FontWeight.SemiBold)
            )
            // Without a timeline, the row shows no status text. The tooltip, icon and button are
            // still decided below.
            course.applicationStatus?.timeline?.let { timeline ->
                val currentTimeline = findCurrentTimeline(timeline)
                // The payment flag is a string, so only the exact text "false" matches. The flag
                // is written on every composition from the current state.
                applicationActionButton.value = currentTimeline?.state == "Fees - Pending" && course.paymentOnDorreRen == "false"
                // One-time payments of this business type show a fixed resource string. All other
                // courses show the current state text, or "--" when no entry is flagged current.
                val statusPayLoad = if (course.businessType == "DorreRen" && course.oneTimePayment == true) {
                    stringResource(R.string.one_time_payment)
                } else {
                    currentTimeline?.state ?: "--"
                }
                // Status is only tappable for courses that are not one-time DorreRen payments
                val isStatusClickable = !(course.businessType == "DorreRen" && course.oneTimePayment == true)

                // The colour is looked up only when both the entry's colour key and the colour
                // codes exist. parseColor throws IllegalArgumentException if the string from
                // getStatusColor is not a colour it accepts.
                val color = if (currentTimeline?.color != null && course.applicationStatus?.colorCodes != null) {
                    Color(
                        android.graphics.Color.parseColor(
                            getStatusColor(currentTimeline.color!!, course.applicationStatus!!.colorCodes!!)
                        )
                    )
                } else {
                    ColorPalette.statusDefault
                }
                // The click passes this course to the card callback. It is disabled for one-time
                // payments.
                Text(
                    statusPayLoad,
                    Modifier
                        .padding(start = appDimens().spaceXs)
                        .clickable(enabled = isStatusClickable) { callback(course) },
                    color = color,
                    style = appTypography().titleSmall.copy(fontWeight = FontWeight.SemiBold)
                )
            }

            // The tooltip shows when the state is "Fees - Pending" and the flag is exactly
            // "false". ApplicationActionButton hides its Pay Now button in that same case, unless
            // the one-time payment override applies.
            if (applicationActionButton.value) {
                TooltipBox(
                    Modifier.padding(start = appDimens().spaceS),
                    { Icon(Icons.Outlined.Info, contentDescription = null, tint = ColorPalette.iconTint) },
                    { }
                )
            }

            // The timeline icon is hidden in the same one-time payment case that disables the
            // status tap.
            if (!(course.businessType == "DorreRen" && course.oneTimePayment == true)) {
                Icon(
                    painterResource(R.drawable.ic_status_timeline),
                    stringResource(R.string.forward_icon_description),
                    Modifier.padding(horizontal = appDimens().spaceS),
                    tint = ColorPalette.iconTint
                )
            }

            // This full-width Row with End arrangement pushes the button to the right edge of the
            // status row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ApplicationActionButton(navController, dispatch, course, viewModel)
            }
        }
    }
}

/**
 * Maps the current timeline state to an optional button. Visibility and target are decided in
 * locals on each composition, while label and action type live in remembered holders. ActionRunner
 * receives the actionType and actionButtonAction holders themselves, not their values.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ApplicationActionButton(
    navController: NavController,
    dispatch: DispatchLambda,
    course: AppliedCourseObject,
    viewModel: RecentActivityViewModel
) {
    val context = LocalContext.current
    // These holders are remembered. Visibility and target are worked out afresh on every
    // composition and written once after the switch below; the label and action type keep whatever
    // was written before, starting from registration fees.
    val shouldShowButton = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val actionButtonLabel = remember { mutableStateOf("") }
    val actionButtonAction = remember { mutableStateOf("") }
    val actionType = remember { mutableStateOf(ActionType2.REG_FEES_PAYMENT) }
    // These are plain locals, reset to false and "" on each composition. A state that sets neither
    // of them therefore hides the button and leaves no target.
    var showButton = false
    var action = ""

    // With no timeline, showButton stays false and no button is drawn.
    course.applicationStatus?.timeline?.let { timeline ->
        val currentTimeline = findCurrentTimeline(timeline)
        // Matching uses exact text. For example, "Webinar Pending" with a capital P matches no
        // branch, so the button is hidden.
        when (currentTimeline?.state) {
            "Webinar pending" -> {
                actionButtonLabel.value = "View Recording"
                // The button shows only when a recording link exists. The label and action type
                // are set even when it does not.
                course.webinarVideo?.let { webinarVideo ->
                    action = webinarVideo
                    showButton = true
                }
                actionType.value = ActionType2.WEBINAR_VIEW_RECORDING
            }
            "Fees - Pending" -> {
                // The button is visible for any flag value other than the exact text "false". This
                // is the reverse of the tooltip condition in AppliedCourseCard.
                showButton = course.paymentOnDorreRen != "false"
                actionButtonLabel.value = "Pay Now"
                actionType.value = ActionType2.FI_FEES_PAYMENT
            }
            "Booking Fees Pending" -> {
                showButton = true
                actionButtonLabel.value = "Pay Now"
                actionType.value = ActionType2.REG_FEES_PAYMENT
            }
            "Aptitude Test - Pending" -> {
                actionButtonLabel.value = "Start test"
                // As with the webinar case, a missing tapURL hides the button but still sets the
                // label and type.
                course.tapURL?.let { tapUrl ->
                    action = tapUrl
                    showButton = true
                }
                actionType.value = ActionType2.GIVE_TAP_TEST
            }
            "Application - Fees Pending" -> {
                showButton = true
                actionButtonLabel.value = "Pay Now"
                actionType.value = ActionType2.REG_FEES_PAYMENT
            }
            "Application - Not started" -> {
                showButton = true
                actionButtonLabel.value = "Let's Start"
                // Other program types leave the target empty. EE uses the EC portal only when
                // portalType is "EC".
                when (course.programType) {
                    "EC" -> action = "https://portal.example/eculj/services/auth/sso/Cognito_Prod_EC"
                    "EE" -> action =
                        if (course.portalType != "EC") "https://portal.example/eeulj/services/auth/sso/Cognito_Prod"
                        else "https://portal.example/eculj/services/auth/sso/Cognito_Prod_EC"
                }
                actionType.value = ActionType2.APPLICATION_LETS_START
            }
            "Application - Requires revision",
            "Application - In Progress" -> {
                showButton = true
                actionButtonLabel.value = "Continue"
                when (course.programType) {
                    "EC" -> action = "https://portal.example/eculj/services/auth/sso/Cognito_Prod_EC"
                    "EE" -> action =
                        if (course.portalType != "EC") "https://portal.example/eeulj/services/auth/sso/Cognito_Prod"
                        else "https://portal.example/eculj/services/auth/sso/Cognito_Prod_EC"
                }
                actionType.value = ActionType2.APPLICATION_LETS_START
            }
        }
        // This check runs after the switch, so it overrides visibility, label and type for these
        // one-time payments whatever the state is. The action keeps any target the switch set.
        if (course.businessType == "DorreRen" && course.oneTimePayment == true) {
            showButton = true
            actionButtonLabel.value = "Pay Now"
            actionType.value = ActionType2.OT_FEES_PAYMENT
        }
    }
    // The holder is written after every branch, so it matches this composition's decision.
    setBooleanState(shouldShowButton, showButton)
    // An empty string means the matched state supplied no target.
    actionButtonAction.value = action

    if (shouldShowButton.value) {
        val modifier = Modifier
            .height(appDimens().buttonHeight)
            .semantics { testTagsAsResourceId = true }
        Button(
            onClick = ActionRunner(context, viewModel, navController, dispatch, course, actionType, actionButtonAction),
            modifier = modifier,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.buttonContainer,
                contentColor = ColorPalette.buttonContent,
                disabledContainerColor = ColorPalette.buttonContainer.copy(alpha = 0.5f),
                disabledContentColor = ColorPalette.buttonContent
            ),
            contentPadding = PaddingValues(horizontal = appDimens().spaceL, vertical = appDimens().spaceXs)
        ) {
            if (isLoading.value) {
                CircularProgressIndicator(color = ColorPalette.buttonContent)
            } else {
                // The label shows the value last written to the holder.
                Text(actionButtonLabel.value)
            }
        }
    }
}

/**
 * Writes the value into the holder. With the default mutableStateOf policy, readers recompose only
 * when the new value differs from the old one.
 */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Shows a course's names above a divider, with the full timeline below as a list of coloured
 * badges. Bottom padding follows the navigation bar inset so the last badge stays clear of the
 * system bar.
 */
@Composable
fun CourseDetailsSection(course: AppliedCourseObject) {
    Column(
        modifier = Modifier.padding(
            start = appDimens().screenPadding,
            top = appDimens().spaceXl,
            end = appDimens().screenPadding,
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds the partner names joined with ", ", or "" when the list is null. It is used only
        // when instiName is null.
        val institutionName = course.recruitmentPartners?.let { recruitmentPartners ->
            buildString {
                recruitmentPartners.forEachIndexed { i, rp ->
                    if (i > 0) {
                        append(", ")
                    }
                    append(rp.name)
                }
            }
        } ?: ""
        val displayName = course.instiName ?: institutionName
        Text(
            displayName,
            Modifier.fillMaxWidth().padding(bottom = appDimens().spaceXxs),
            color = ColorPalette.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography().titleMedium
        )
        course.programName?.let { programName ->
            Text(
                programName,
                Modifier.fillMaxWidth(),
                color = ColorPalette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = appTypography().titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        }
        // The spacer and divider separate the names from the timeline list.
        Spacer(Modifier.height(appDimens().spaceL))
        HorizontalDivider(thickness = 1.dp, color = ColorPalette.statusBackground)

        LazyColumn(
            modifier = Modifier,
            state = rememberLazyListState(),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // The timeline is listed only when both it and the colour codes exist. Otherwise the
            // list has no items.
            val timeline = course.applicationStatus?.timeline
            val colorCodes = course.applicationStatus?.colorCodes
            if (timeline != null && colorCodes != null) {
                // Missing colour keys and states become empty strings. An entry counts as
                // completed only when currentState is exactly true, and the item index goes in as
                // statusTextAlign.
                itemsIndexed(timeline) { index, item ->
                    TimelineBadge(item.color ?: "", index, item.state ?: "", item.currentState == true, colorCodes)
                }
            }
        }
    }
}

/**
 * Draws six identical skeleton rows under one shimmer modifier, so they animate together. Each row
 * has a square block, three text-like bars (the first at 70% width) and a full-width bar below.
 */
@Composable
fun ShimmerPlaceholder() {
    Column(modifier = Modifier.shimmer()) {
        repeat(6) {
            Column(modifier = Modifier.padding(bottom = appDimens().spaceL)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(appDimens().spaceL),
                    verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = Modifier.size(appDimens().avatarSize).background(ColorPalette.shimmer))
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(appDimens().spaceM)
                    ) {
                        Box(modifier = Modifier.fillMaxWidth(0.7f).height(appDimens().spaceM).background(ColorPalette.shimmer))
                        Box(modifier = Modifier.fillMaxWidth().height(appDimens().spaceM).background(ColorPalette.shimmer))
                        Box(modifier = Modifier.fillMaxWidth().height(appDimens().spaceM).background(ColorPalette.shimmer))
                    }
                }
                Spacer(Modifier.height(5.dp))
                Box(modifier = Modifier.fillMaxWidth().height(appDimens().spaceL).background(ColorPalette.shimmer))
            }
        }
    }
}

/**
 * Draws statusTitle in the colour that getStatusColor derives from statusText and the colour
 * codes. parseColor throws IllegalArgumentException if that string is not a colour it recognises.
 */
@Composable
fun TimelineBadge(statusText: String, statusTextAlign: Int, statusTitle: String, completed: Boolean, colorCodes: ColorCodes) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp)
    ) {
        Text(
            statusTitle,
            color = Color(android.graphics.Color.parseColor(getStatusColor(statusText, colorCodes)))
        )
    }
}

// Latest entry flagged as the current state
fun findCurrentTimeline(timeline: java.util.ArrayList<Timeline>): Timeline? {
    // lastOrNull scans the whole list, so when several entries are flagged, the later one wins. An
    // empty list or no flagged entry gives null, which callers treat as having no current state.
    return timeline.lastOrNull { it.currentState == true }
}
