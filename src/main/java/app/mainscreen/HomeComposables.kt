/*
 * Composes the home tab: HomeTabScaffold wraps a nested NavHost (start route "home") in a Scaffold
 * with a bottom bar, a top bar that slides away while showAnimation is true, and a modal bottom
 * sheet. The top bar's title, avatar and jobs icon follow the route on the nested back stack, not
 * on the root controller. Most composables here fetch WebinarViewModel through hiltViewModel().
 * Those composed outside a navigation destination resolve against the same ViewModelStoreOwner, so
 * they share one uiState, sheetStatus and selection state. The plan value uiState.vertical chooses
 * the chip set and the plan badge, and it re-runs onPlanChanged. The sheet shows either a search
 * field or a card for the selected applied course or webinar.
 */
package app.mainscreen

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.R
import app.common.NavigationHelper
import app.ui.HomeActionCallback
import app.helpers.getInitials
import app.components.TimesButton
import app.explore.ExploreCategory
import app.ui.DispatchLambda
import app.payment.CourseDetailsSection as RecentActivityCard
import app.theme.AppColors
import app.typography.CustomTypography
import app.theme.appTypography
import app.theme.dimens
import app.support.AppHelpers.Companion.formatMinutes

/**
 * Trailing top-bar icon. A tap passes the route, a localized meetings title and the root nav
 * controller to openMeetings, and the view model decides where to go.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ToolbarAction(
    client: String?,
    navController: NavController,
) {
    val mainViewModel: WebinarViewModel = hiltViewModel()
    val context = LocalContext.current
    // remember keeps the string resolved on first composition, so later recompositions reuse it
    // instead of reading resources again.
    val title = remember { context.getString(R.string.meetings) }
    IconButton(
        onClick = { mainViewModel.openMeetings(client, title, navController) },
        modifier = Modifier.semantics { testTagsAsResourceId = true },
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_meetings),
            contentDescription = null,
        )
    }
}

@Composable
private fun showJobsSection(
    client: String?,
    navController: NavController,
) {
    // The jobs icon appears only for exactly "jobs". A null or any other route shows nothing.
    // Its tap is the search icon's action (HomeActionCallback case 19): on "jobs" it opens the
    // main screen's search sheet (sheetStatus).
    val mainViewModel: WebinarViewModel = hiltViewModel()
    // Any other route, including null, emits no node at all, so the actions row holds only the
    // meetings icon.
    if (client == "jobs") {
        IconButton(
            onClick = HomeActionCallback(client, mainViewModel, client, navController, 19),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_jobs),
                contentDescription = null,
            )
        }
    }
}

/**
 * Notification bell. It navigates with whatever controller it receives, and it reads no view-model
 * state, so it never recomposes on plan changes.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ExploreSection(
    navController: NavController,
) {
    IconButton(
        onClick = { navController.navigateToNotifications() },
        modifier = Modifier.semantics { testTagsAsResourceId = true },
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_notification),
            contentDescription = null,
        )
    }
}

/**
 * Builds a five-chip bar whose contents depend on the plan vertical. showPopup is passed unchanged
 * to every category, so all chips share one popup flag.
 */
@Composable
private fun CourseFilterChips(
    navController: NavController,
    showPopup: MutableState<Boolean>,
) {
    val viewModel: WebinarViewModel = hiltViewModel()
    // A fresh list on each recomposition, not remembered, so the chips always match the vertical
    // collected on the next line.
    val items = ArrayList<ExploreCategory>()

    // Only "EE" gets Resume in place of Programs. Any other value, such as "EC", yields Jobs,
    // Courses, Programs, Webinars, Counselling. SpaceEvenly lays them out left to right in that
    // list order.
    if (viewModel.uiState.collectAsState().value.vertical == "EE") {
        items.addAll(
            listOf(
                ExploreCategory.Jobs,
                ExploreCategory.Courses,
                ExploreCategory.Webinars,
                ExploreCategory.Resume,
                ExploreCategory.Counselling,
            ),
        )
    } else {
        items.addAll(
            listOf(
                ExploreCategory.Jobs,
                ExploreCategory.Courses,
                ExploreCategory.Programs,
                ExploreCategory.Webinars,
                ExploreCategory.Counselling,
            ),
        )
    }

    // Clipping rounds only the top two corners (14dp), so the bar can sit flush against content
    // below it.
    Surface(
        modifier =
            Modifier
                .height(dimens().chipsBarHeight)
                .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)),
        color = AppColors.primary,
        contentColor = Color.White,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items.forEach { category ->
                category.Render(navController, showPopup, viewModel)
            }
        }
    }
}

/**
 * Emits two sibling nodes, the plan artwork and a tappable plan badge, so the caller's layout
 * decides how they sit side by side.
 */
@Composable
fun PlanBadgeHeader(
    navController: NavController,
) {
    val viewModel: WebinarViewModel = hiltViewModel()
    val sheetStatus = viewModel.uiState

    // Only "EC" selects the ec artwork. "EE" and every other value fall through to ee.
    val iconRes =
        if (sheetStatus.collectAsState().value.vertical.toString() == "EC") {
            R.drawable.ec
        } else {
            R.drawable.ee
        }

    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier =
            Modifier
                .height(dimens().headerHeight)
                .padding(start = dimens().paddingMedium),
        contentScale = ContentScale.Fit,
    )
    // Modifier order matters here. The start padding comes before shadow, background and
    // clickable, so the gap is neither shaded nor tappable. wrapContentWidth sizes the badge to
    // its label plus arrow.
    Box(
        modifier =
            Modifier
                .padding(start = dimens().spacingXLarge)
                .height(dimens().headerHeight)
                .wrapContentWidth()
                .shadow(3.dp, RoundedCornerShape(3.dp))
                .background(AppColors.chipBackground, RectangleShape)
                .clickable { navController.navigateToPlanSelection() },
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Collects the same uiState flow as the icon above. For a vertical other than "EC" or
            // "EE" the label is empty, and the badge shows only the arrow.
            val label =
                when (sheetStatus.collectAsState().value.vertical.toString()) {
                    "EC" -> stringResource(R.string.plan_ec)
                    "EE" -> stringResource(R.string.plan_ee)
                    else -> ""
                }
            Text(
                text = label,
                modifier = Modifier.padding(start = dimens().spacingSmall),
                color = Color.Black,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Left,
                style = appTypography().labelText,
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_down_arrow),
                contentDescription = "down-arrow",
                modifier =
                    Modifier
                        .size(dimens().arrowSize, dimens().arrowSize)
                        .padding(end = dimens().spacingSmall),
                tint = AppColors.primary,
            )
        }
    }
}

/**
 * LaunchedEffect keyed on client runs handleHomeNavigation on first composition and again only
 * when client changes. A change cancels the running call before restarting. Recomposing with the
 * same client does nothing.
 */
@Composable
internal fun HomeNavigationEffect(
    homeNavController: NavHostController,
    rootNavController: NavController,
    client: String?,
) {
    LaunchedEffect(client) {
        handleHomeNavigation(rootNavController, homeNavController)
    }
}

/**
 * Title, navigation icon and actions all switch on the same route string. Both container colors
 * are white, so the collapse driven by scrollBehavior never changes the bar's color.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeTopBar(
    client: String?,
    navController: NavController,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The actions run in order: the jobs icon, when present, comes before the meetings icon.
    TopAppBar(
        title = { TabTitle(client) },
        modifier =
            Modifier
                .wrapContentHeight()
                .shadow(4.dp),
        navigationIcon = { HomeTabHeader(client, navController) },
        actions = {
            showJobsSection(client, navController)
            ToolbarAction(client, navController)
        },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
                scrolledContainerColor = Color.White,
                navigationIconContentColor = Color.Black,
                titleContentColor = Color.Black,
            ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Chooses the sheet's card. An applied course wins over a webinar, and when both are null nothing
 * is drawn.
 */
@Composable
internal fun HomeScreenContent() {
    val viewModel: WebinarViewModel = hiltViewModel()
    val appliedCourse = viewModel.selectedAppliedCourse
    if (appliedCourse.value != null) {
        RecentActivityCard(appliedCourse.value!!)
    } else if (viewModel.selectedWebinarState.value != null) {
        UpcomingWebinarCard()
    }
}

/**
 * Owns the nested navigation controller, the top-bar visibility flag and the local sheet flag, and
 * wires them into the Scaffold. The client parameter only keys HomeNavigationEffect, while the top
 * bar follows currentRoute.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
internal fun HomeTabScaffold(
    rootNavController: NavController,
    client: String?,
    formValidationState: DispatchLambda?,
) {
    // The nested controller for homeGraph. currentRoute, read from its back stack, feeds the top
    // bar, so the title changes as the user switches home destinations.
    val homeNavController = rememberNavController()
    // rememberSaveable keeps the hidden/shown top-bar state across configuration changes. true
    // hides the bar, and HomeBottomBar receives the same state object.
    val showAnimation = rememberSaveable { mutableStateOf(false) }
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val navBackStackEntry by homeNavController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route
    val view = LocalView.current
    val viewModel: WebinarViewModel = hiltViewModel()
    val context = LocalContext.current
    // The cast assumes the view's context is the Activity itself. The window is captured once and
    // handed to initHome.
    val window = remember { (view.context as Activity).window }
    // Remembered once, so the helper keeps the first rootNavController it was built with.
    val navigationHelper = remember { NavigationHelper(rootNavController) }

    // The Unit key makes initHome run once each time this scaffold enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.initHome(window, context)
    }
    // Keyed on the collected vertical, so onPlanChanged runs at first composition and again on
    // every change, for example "EC" to "EE". A change cancels the previous run.
    LaunchedEffect(viewModel.uiState.collectAsState().value.vertical) {
        viewModel.onPlanChanged(context, navigationHelper)
    }

    // Plain remember, not saveable, so a sheet opened through the trigger is not restored after
    // recreation. sheetStatus lives in the view model and outlives it.
    val shouldOpenSheet = remember { mutableStateOf(false) }
    // The sheet opens straight to full height, and every requested state change, including
    // dismissal by drag, is accepted.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true },
        )

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
    ) {
        // nestedScroll hands the content's scroll deltas to enterAlways, which collapses the top
        // bar on upward scroll and brings it back on any downward scroll.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                AnimatedContentVisibility(
                    navController = rootNavController,
                    client = currentRoute,
                    showAnimation = showAnimation,
                    scrollBehavior = scrollBehavior,
                    toolbarState = viewModel.toolbarState,
                )
            },
            bottomBar = { HomeBottomBar(homeNavController, showAnimation) },
            containerColor = AppColors.background,
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // homeGraph receives the trigger lambda, and calling it only flips the local flag,
                // which opens the sheet below on the next recomposition.
                HomeBottomSheetHost(
                    homeNavController = homeNavController,
                    rootNavController = rootNavController,
                    formValidationState = formValidationState,
                    bottomSheetTrigger = { shouldOpenSheet.value = true },
                )
            }
            HomeNavigationEffect(homeNavController, rootNavController, client)
            // The sheet is composed only while the flag is set. Dismissal clears the flag, which
            // removes it from composition.
            // The jobs tab's search icon opens the same sheet through the view model's sheetStatus.
            if (shouldOpenSheet.value || viewModel.sheetStatus.value == SheetStatus.OPENED) {
                // Either flag keeps the sheet composed, so dismissal resets both. Clearing only
                // one would bring the sheet straight back. When both are set, the search content
                // wins over the cards.
                ModalBottomSheet(
                    onDismissRequest = { shouldOpenSheet.value = false; viewModel.sheetStatus.value = SheetStatus.CLOSED },
                    sheetState = sheetState,
                ) {
                    // The jobs search opens the search field; an applied card's status, its timeline.
                    if (viewModel.sheetStatus.value == SheetStatus.OPENED) LoadingIndicator() else HomeScreenContent()
                }
            }
        }
    }
}

/**
 * Hosts the nested graph starting at "home", the route on which HomeTabHeader shows the avatar.
 * sheetstatus holds the current uiState value, read here and passed to homeGraph along with the
 * view model and the sheet trigger.
 */
@Composable
internal fun HomeBottomSheetHost(
    homeNavController: NavHostController,
    rootNavController: NavController,
    formValidationState: DispatchLambda?,
    bottomSheetTrigger: () -> Unit,
) {
    val viewModel: WebinarViewModel = hiltViewModel()
    val sheetstatus = viewModel.uiState.collectAsState().value
    NavHost(
        navController = homeNavController,
        startDestination = "home",
    ) {
        homeGraph(
            homeNavController,
            rootNavController,
            formValidationState,
            viewModel,
            bottomSheetTrigger,
            sheetstatus,
        )
    }
}

/**
 * Maps three routes to titles. Every other route, including "home" and null, emits no title.
 */
@Composable
internal fun TabTitle(route: String?) {
    when (route) {
        "my_learning" ->
            Text(
                text = stringResource(R.string.my_learning),
                color = AppColors.textPrimary,
                style = CustomTypography.current.openSans16sp,
            )
        "webinar-listing" ->
            Text(
                text = stringResource(R.string.webinars),
                color = AppColors.textPrimary,
                style = CustomTypography.current.openSans16sp,
            )
        "jobs" ->
            Text(
                text = stringResource(R.string.jobs),
                color = AppColors.textPrimary,
                style = CustomTypography.current.openSans16sp,
            )
    }
}

/**
 * A white surface with 4dp shadow around WebinarSearchField. The FocusRequester is remembered, so
 * the field keeps the same requester across recompositions.
 */
@Composable
internal fun LoadingIndicator() {
    val viewModel: WebinarViewModel = hiltViewModel()
    val focusRequester = remember { FocusRequester() }
    Surface(
        color = Color.White,
        shadowElevation = 4.dp,
    ) {
        WebinarSearchField(viewModel, focusRequester)
    }
}

/**
 * Shows HomeTopBar while showAnimation is false and slides it vertically out when the flag turns
 * true. client here carries the nested route from the scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedContentVisibility(
    navController: NavController,
    client: String?,
    showAnimation: MutableState<Boolean>,
    scrollBehavior: TopAppBarScrollBehavior,
    toolbarState: ToolbarState,
) {
    val viewModel: WebinarViewModel = hiltViewModel()

    AnimatedVisibility(
        visible = !showAnimation.value,
        enter = slideInVertically(),
        exit = slideOutVertically(),
    ) {
        HomeTopBar(client, navController, scrollBehavior)
    }
}

/**
 * Only on "home" does the navigation slot show a circular avatar with the user's initials from
 * uiState.fullName. Tapping it opens the profile. Other routes leave the slot empty.
 */
@Composable
private fun HomeTabHeader(
    client: String?,
    navController: NavController,
) {
    val viewModel: WebinarViewModel = hiltViewModel()
    if (client == "home") {
        Box(
            modifier =
                Modifier
                    .padding(end = dimens().paddingLarge)
                    .background(AppColors.avatarBackground, CircleShape)
                    .clickable { navController.navigateToProfile() },
        ) {
            Text(
                text = getInitials(viewModel.uiState.collectAsState().value.fullName),
                modifier =
                    Modifier
                        .padding(dimens().spacingSmall)
                        .align(Alignment.Center),
                color = AppColors.accent,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = appTypography().captionText,
            )
        }
    }
}

/**
 * Renders a single recording row with its timeline marker and play button.
 */
@Composable
private fun RecordingRow(
    context: Context,
    index: Int,
    url: String,
    isLast: Boolean,
) {
    // The view model is fetched only so the play button can call playRecording.
    val viewModel: WebinarViewModel = hiltViewModel()
    // Dash pattern of 12px drawn, 12px gap, phase 0, in canvas pixels. It is remembered, so the
    // effect object is not rebuilt per frame.
    val pathEffect = remember { mutableStateOf(PathEffect.dashPathEffect(floatArrayOf(12f, 12f), 0f)) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Timeline marker; the dashed connector is left out for the last recording
        ConstraintLayout(modifier = Modifier.height(dimens().spacingXLarge)) {
            val (dot, line) = createRefs()
            Box(
                modifier =
                    Modifier
                        .size(8.dp)
                        .background(AppColors.accent, CircleShape)
                        .constrainAs(dot) { centerTo(parent) },
            )
            // The last row draws only the dot, so the dashed connector ends at the final
            // recording.
            if (!isLast) {
                Canvas(
                    modifier =
                        Modifier.constrainAs(line) {
                            top.linkTo(dot.bottom)
                            bottom.linkTo(parent.bottom)
                            centerHorizontallyTo(parent)
                            // fillToConstraints makes the canvas exactly as tall as that gap, so
                            // size.height in drawLine equals the gap.
                            height = Dimension.fillToConstraints
                        },
                ) {
                    // A vertical line at the canvas's left edge, x = 0, from top to full height.
                    drawLine(
                        color = AppColors.divider,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        pathEffect = pathEffect.value,
                    )
                }
            }
        }
        // Labels count from one: index 0 shows "Recording 1". weight(1f) takes the leftover width
        // and pushes the play button to the end.
        Text(
            text = "Recording ${index + 1}",
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = dimens().iconSize),
            color = AppColors.textPrimary,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = appTypography().bodyText,
        )
        // Each row's play button passes its own trimmed url and the caller's context to
        // playRecording.
        TimesButton(
            text = stringResource(R.string.play),
            testTag = "btnPlay",
            isSmall = true,
            onClick = { viewModel.playRecording(url, context) },
        )
    }
}

/**
 * Card for the selected webinar: title, clock and duration, a divider, then one timeline row per
 * recording link. Any missing value is shown as empty text.
 */
@Composable
internal fun UpcomingWebinarCard() {
    val viewModel: WebinarViewModel = hiltViewModel()
    val context = LocalContext.current

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = dimens().paddingMedium, horizontal = dimens().paddingLarge),
    ) {
        Text(
            text = viewModel.selectedWebinarState.value?.title ?: "",
            color = AppColors.textSecondary,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = appTypography().bodyText,
        )
        Spacer(modifier = Modifier.height(dimens().spacingSmall))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_clock),
                contentDescription = null,
                modifier = Modifier.size(dimens().iconSize),
                tint = AppColors.accent,
            )
            Spacer(modifier = Modifier.width(dimens().spacingXSmall))
            // A null duration gives an empty string. Otherwise the duration is converted to Int
            // before formatMinutes formats it.
            Text(
                text = viewModel.selectedWebinarState.value?.duration?.toInt()?.let { formatMinutes(it) } ?: "",
                color = AppColors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTypography().captionText,
            )
        }
        Spacer(modifier = Modifier.height(dimens().spacingLarge))
        HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
        Spacer(modifier = Modifier.height(dimens().spacingMedium))
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
        ) {
            Column {
                // A null list draws no rows. With 3 links the indices are 0, 1 and 2, and only
                // index 2 gets isLast, so rows 0 and 1 draw connectors.
                viewModel.recordingLinksState.value?.forEachIndexed { index, recording ->
                    RecordingRow(
                        context = context,
                        index = index,
                        url = recording.trim(),
                        isLast = index == (viewModel.recordingLinksState.value?.size ?: 0) - 1,
                    )
                }
            }
        }
    }
}
