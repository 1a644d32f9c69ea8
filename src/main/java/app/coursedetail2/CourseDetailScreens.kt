/*
 * Builds the Compose screens for a course detail page, choosing between early-career and
 * executive-education data by whether the course type equals "EC". CourseDetailScreen owns the
 * shared state (list, pager, coroutine scope, top bar height, snackbar host) and passes it to the
 * top bar, content, bottom bar and enquiry sheet, while each helper composable also obtains the
 * screen's view model through hiltViewModel(). Details are loaded once when the screen enters
 * composition and again on pull to refresh. Every enquiry entry point (sheet, countdown button,
 * registered click callback) ends in navigateToEnquiry, which reads the loaded uiState and turns
 * it into enquiry route parameters or an offline snackbar.
 */
package app.coursedetail2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import colors.HeaderTextColor
import colors.ScreenBackground
import colors.TabRowBackground
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import com.dorreren.usermanagement.data.model.SnackBarData
import app.ui2.ScrollDirection
import enquiry.EnquiryFormState
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loader.LoadingIndicator
import navigation.NavRoutes
import navigation.RouteParam
import snackbar.CustomSnackBarHost
import theme.appTypography
import theme.dimens
import util.OnLifecycleResume
import util.convertDateFormat

/**
 * Hosts the whole course detail page and owns the state that its children read and write. Side
 * effects go through effects keyed on Unit, so loading, callback registration and cleanup run once
 * per entry, not on every recomposition. The status bar colour is also written on each
 * recomposition, from the derived isScrolled flag.
 */
@OptIn(
    ExperimentalMaterial3Api::class,
    ExperimentalMaterialApi::class,
    ExperimentalComposeUiApi::class,
    ExperimentalFoundationApi::class
)
@Composable
fun CourseDetailScreen(
    navController: NavController,
    courseType: String,
    courseId: String,
    queryParams: String,
    onNavigate: (SnackBarData) -> Unit
) {

    val view = LocalView.current
    val viewModel: CourseDetailViewModel2 = hiltViewModel()
    val context = LocalContext.current
    // The host activity's window is resolved once and reused, both for status bar colour changes
    // and when they are restored on dispose.
    val window = remember { (view.context as Activity).window }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The sheet counts as visible only while the view model asks for it and no enquiry has been
    // submitted yet; this value only seeds the sheet's starting position.
    val isSheetVisible =
            viewModel.uiState.collectAsState().value.showBottomSheet &&
                    !viewModel.uiState.collectAsState().value.isEnquirySubmitted
    // Every proposed sheet move first hides the keyboard and clears focus, so a half-filled field
    // does not keep the keyboard above a closing sheet; the lambda returns true, so no move is
    // ever refused.
    val sheetState =
            rememberStandardBottomSheetState(
                    initialValue = if (isSheetVisible) SheetValue.Expanded else SheetValue.Hidden,
                    confirmValueChange = { sheetValue ->
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        if (sheetValue == SheetValue.Hidden) {
                            // A swipe to Hidden is reported back so the view model's
                            // showBottomSheet flag matches what is on screen; otherwise the sheet
                            // would be composed again on the next state change.
                            viewModel.dismissBottomSheet()
                        }
                        true
                    },
                    skipHiddenState = false
            )
    // The view model hears about each resume of the screen's lifecycle, not only the first
    // creation.
    OnLifecycleResume(null) { viewModel.onScreenResumed() }

    // Keyed on Unit, so the fetch and callback registration run once when the screen enters
    // composition, not again when the course arguments recompose.
    DisposableEffect(Unit) {
        viewModel.getCourseDetails(courseId, courseType)
        // The view model keeps this lambda and can start the enquiry flow itself, using the same
        // navigation path as the sheet and the countdown button.
        viewModel.setOnEnquiryClick {
            navigateToEnquiry(context, courseType, queryParams, viewModel, navController, onNavigate)
        }
        // On leaving, the status bar is set back to transparent with light icons turned off,
        // whatever the scroll state was.
        onDispose {
            window.statusBarColor = context.getColor(android.R.color.transparent)
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
    }

    val lazyListState = rememberLazyListState()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // derivedStateOf makes readers recompose only when the flag flips between index 0 and later
    // items, not on every scroll pixel.
    val isScrolled by remember { derivedStateOf { lazyListState.firstVisibleItemIndex > 0 } }
    // The page count comes from the number of tab titles for this course type, so the pager and
    // the tab row in ExpandableContentList stay the same length.
    val pagerState = rememberPagerState(pageCount = { courseTabTitles(courseType).size })
    val coroutineScope = rememberCoroutineScope()
    // Shared with CourseContentPanel, which writes the measured bar height into it, and read by
    // CourseDetailContent as a plain Dp.
    val topBarHeight = remember { mutableStateOf(0.dp) }

    // White status bar with dark icons once the content has scrolled, transparent with light icons otherwise
    if (isScrolled) {
        window.statusBarColor = context.getColor(android.R.color.white)
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
    } else {
        window.statusBarColor = context.getColor(android.R.color.transparent)
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
    }

    // Pulling down repeats the same getCourseDetails call used on entry; the spinner follows the
    // view model's isRefreshing flag, not local state.
    val pullRefreshState =
            rememberPullRefreshState(
                    refreshing = viewModel.uiState.collectAsState().value.isRefreshing,
                    onRefresh = { viewModel.getCourseDetails(courseId, courseType) }
            )
    // The sheet is composed only under the same condition as isSheetVisible; when the condition
    // turns false it leaves composition entirely.
    if (viewModel.uiState.collectAsState().value.showBottomSheet &&
                    !viewModel.uiState.collectAsState().value.isEnquirySubmitted
    ) {
        ModalBottomSheet(
                onDismissRequest = { viewModel.dismissBottomSheet() },
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
                containerColor = Color.White,
                scrimColor = Color.Black.copy(alpha = 0.85f)
        ) {
            // Submitting from the sheet runs the shared navigation in the screen's scope, tied to
            // this composable's lifetime.
            EnquirySheetContent(
                    viewModel = viewModel,
                    onSubmit = {
                        coroutineScope.launch {
                            navigateToEnquiry(context, courseType, queryParams, viewModel, navController, onNavigate)
                        }
                    }
            )
        }
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // Starts at DOWN, which places the snackbar host at the bottom edge below.
    val snackBarPosition = remember { mutableStateOf(ScrollDirection.DOWN) }

    // Runs on every page change; only when the list is already past its first item does it animate
    // to item 1, so an unscrolled page is left where it is.
    LaunchedEffect(pagerState.currentPage) {
        if (isScrolled) {
            coroutineScope.launch { lazyListState.animateScrollToItem(1) }
        }
    }
    // Keyed on a counter, so each bump replays the effect even when the message is the same; the
    // message is a string resource id and null shows nothing.
    LaunchedEffect(viewModel.snackBarTrigger.longValue) {
        viewModel.snackBarMessage?.let { snackbarHostState.showSnackbar(context.getString(it)) }
    }

    Box(modifier = Modifier.fillMaxWidth()) {
        // Bottom padding equals the navigation bar inset, so the bottom bar sits above the system
        // navigation area.
        Scaffold(
                modifier =
                        Modifier.padding(
                                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                        ),
                topBar = {
                    CourseContentPanel(courseType, courseId, isScrolled, scrollBehavior, navController, topBarHeight)
                },
                bottomBar = {
                    EnrollBottomBar(viewModel, navController, courseType, queryParams, onNavigate)
                },
                containerColor = ScreenBackground
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues).pullRefresh(pullRefreshState)) {
                CourseDetailContent(
                        viewModel = viewModel,
                        courseType = courseType,
                        lazyListState = lazyListState,
                        pagerState = pagerState,
                        coroutineScope = coroutineScope,
                        topBarHeight = topBarHeight.value,
                        isScrolled = isScrolled,
                        navController = navController,
                        scrollBehavior = scrollBehavior,
                        onNavigate = onNavigate,
                        context = context
                )
                PullRefreshIndicator(
                        refreshing = viewModel.uiState.collectAsState().value.isRefreshing,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
        // TOP places the host at the top edge and any other value at the bottom; it is padded by
        // the navigation inset plus spacingLarge. The success icon is chosen from
        // isSuccessSnackBar, any other case uses the span drawable.
        CustomSnackBarHost(
                snackbarHostState,
                Modifier.fillMaxWidth()
                        .align(
                                if (snackBarPosition.value == ScrollDirection.TOP) Alignment.TopCenter
                                else Alignment.BottomCenter
                        )
                        .padding(
                                bottom =
                                        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() +
                                                MaterialTheme.dimens.spacingLarge
                        ),
                if (viewModel.isSuccessSnackBar.value) painterResource(R.drawable.ic_snackbar_success)
                else painterResource(R.drawable.span)
        )
    }

    // The overlay is composed after the Scaffold and depends only on isLoading, so it comes and
    // goes with each load.
    if (viewModel.uiState.collectAsState().value.isLoading) {
        // Dimmed overlay that swallows touches while loading
        Box(
                modifier =
                        Modifier.fillMaxSize()
                                .background(Color.Black.copy(alpha = 0.7f))
                                .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = {}
                                ),
                contentAlignment = Alignment.Center
        ) {
            LoadingIndicator()
        }
    }

    // A separate Unit-keyed effect whose only work is to clear the view model's state when the
    // screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.resetState() }
    }
}

/**
 * Shows a section title pinned to the start of a full-width ConstraintLayout.
 */
@Composable
fun CourseSectionHeader(title: String) {
    val viewModel: CourseDetailViewModel2 = hiltViewModel()
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val titleRef = createRef()
        Text(
                title,
                modifier = Modifier.constrainAs(titleRef) { start.linkTo(parent.start) }
        )
    }
}

/**
 * Shows an icon loaded from a URL beside a one-line title. The SVG decoder factory lets Coil draw
 * vector icons from the URL; the title doubles as the image's content description, and the text
 * takes all width left after the icon and spacer, ellipsized at one line.
 */
@Composable
fun CourseImageHeader(imageUrl: String, title: String, modifier: Modifier) {
    Row(
            modifier = modifier.padding(vertical = MaterialTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
                model =
                        ImageRequest.Builder(LocalContext.current)
                                .data(imageUrl)
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                contentDescription = title,
                modifier = Modifier.size(MaterialTheme.dimens.iconSize)
        )
        Spacer(modifier = Modifier.width(MaterialTheme.dimens.spacingSmall))
        Text(
                title,
                modifier = Modifier.weight(1f),
                color = HeaderTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.appTypography.bodyMedium
        )
    }
}

/**
 * Shows a live countdown to the course deadline next to a button that opens the enquiry flow. The
 * remaining time is polled from the view model once a second and formatted into the largest
 * fitting units.
 */
@Composable
fun DeadlineCountdown(
    navController: NavController,
    courseType: String,
    courseId: String,
    courseName: String,
    courseBrand: String?,
    courseDuration: String,
    courseStart: String,
    coursePrice: String,
    category: String,
    queryParams: String,
    onNavigate: (SnackBarData) -> Unit
) {
    val context = LocalContext.current

    val viewModel: CourseDetailViewModel2 = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()
    val timeLeftInSeconds = remember { mutableLongStateOf(0L) } // Store the time left in milliseconds
    val enquiryFormState = remember { mutableStateOf(EnquiryFormState()) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Picks the deadline from whichever details object matches the course type; it is used only as
    // the key that restarts the polling loop.
    val deadLineDate =
            if (courseType == "EC") viewModel.uiState.collectAsState().value.earlyCareerCourseDetails?.deadlineDate
            else viewModel.uiState.collectAsState().value.executiveEducationCourseDetails?.deadlineDate

    // The loop is cancelled and restarted whenever the deadline changes, and cancelled for good
    // when the composable leaves composition, so it never outlives the view.
    LaunchedEffect(deadLineDate) {
        while (true) {
            // Each tick asks the view model afresh instead of subtracting 1000 locally, so the
            // value cannot drift from the real clock.
            timeLeftInSeconds.longValue = viewModel.getRemainingTimeMillis(courseType)
            delay(1000)
        }
    }

    // Integer division drops leftover milliseconds, for example 90,500 ms gives 90 seconds.
    val totalSeconds = timeLeftInSeconds.longValue / 1000 // Get total seconds left

    // Define the time calculation logic
    val timeLeftText =
            when {
                // A month is counted as 30 days here. Example: 2,700,000 s gives 1 month, 108,000
                // s left for 1 day, 21,600 s within the day for 6 hours and 0 mins. Each remainder
                // is taken against the larger unit, which works because 2,592,000 is a whole
                // multiple of 86,400.
                totalSeconds >= 2592000 -> { // 60 seconds * 60 minutes * 24 hours * 30 days
                    val months = totalSeconds / 2592000
                    val days = (totalSeconds % 2592000) / 86400
                    val hours = (totalSeconds % 86400) / 3600
                    val minutes = (totalSeconds % 3600) / 60
                    "$months months : $days days : $hours hours : $minutes mins"
                }
                // Between one day and 30 days seconds are dropped; for example 90,061 s reads "1
                // days : 1 hours : 1 mins".
                totalSeconds >= 86400 -> { // 60 seconds * 60 minutes * 24 hours
                    val days = totalSeconds / 86400
                    val hours = (totalSeconds % 86400) / 3600
                    val minutes = (totalSeconds % 3600) / 60
                    "$days days : $hours hours : $minutes mins"
                }
                // Under a day seconds come back into view; for example 3,725 s reads "1 hours : 2
                // mins : 5 sec".
                totalSeconds >= 3600 -> { // 60 seconds * 60 minutes
                    val hours = totalSeconds / 3600
                    val minutes = (totalSeconds % 3600) / 60
                    val seconds = totalSeconds % 60
                    "$hours hours : $minutes mins : $seconds sec"
                }
                else -> {
                    // Below one hour only minutes and seconds remain; zero gives "0 mins : 0 sec".
                    val minutes = totalSeconds / 60
                    val seconds = totalSeconds % 60
                    "$minutes mins : $seconds sec"
                }
            }

    ConstraintLayout(
            modifier =
                    Modifier.fillMaxWidth()
                            .background(Color.White)
                            .shadow(2.dp)
                            .padding(MaterialTheme.dimens.spacingLarge)
    ) {
        // The timer is anchored to the start and the button to the end, both centred vertically,
        // so the two stay on one row whatever their widths.
        val (timerRef, enquiryRef) = createRefs()

        // Display the calculated time left
        Text(
                text = timeLeftText,
                modifier =
                        Modifier.constrainAs(timerRef) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
        )
        // The button label shows the courseName argument and its tap runs the same shared enquiry
        // navigation as the sheet.
        Button(
                onClick = {
                    coroutineScope.launch {
                        navigateToEnquiry(context, courseType, queryParams, viewModel, navController, onNavigate)
                    }
                },
                modifier =
                        Modifier.constrainAs(enquiryRef) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
        ) {
            Text(text = courseName)
        }
    }
}

/**
 * Shows the course tabs in a row with a scroll-to-top button that appears when isExpandable is
 * true. The tab row measures its own height into buttonHeight, so the button matches it exactly.
 * When expandable, both get the top padding, which keeps them below the top bar. Tapping a tab
 * animates the pager to that page, the indicator follows the pager's current page, and the button
 * animates the list back to item 0.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("ExpandableContentList")
fun ExpandableContentList(
    title: String,
    pagerState: PagerState,
    lazyListState: LazyListState,
    isExpandable: Boolean, // Shows the scroll-to-top button next to the tabs
    coroutineScope: CoroutineScope,
    topPadding: Dp,
) {
    val buttonHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Row {
        TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier =
                        Modifier.padding(top = if (isExpandable) topPadding else 0.dp)
                                .weight(1f)
                                .onGloballyPositioned { coordinates ->
                                    buttonHeight.value = with(density) { coordinates.size.height.toDp() }
                                },
                containerColor = TabRowBackground,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                },
                tabs = {
                    courseTabTitles(title).forEachIndexed { index, tabTitle ->
                        Tab(
                                selected = pagerState.currentPage == index,
                                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                                text = { Text(tabTitle) }
                        )
                    }
                }
        )

        AnimatedVisibility(visible = isExpandable, modifier = Modifier.padding(top = topPadding)) {
            IconButton(
                    onClick = { coroutineScope.launch { lazyListState.animateScrollToItem(0) } },
                    modifier = Modifier.height(buttonHeight.value)
            ) {
                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
            }
        }
    }
}

/**
 * Top app bar with back and share actions. Its measured height is written into the caller's
 * topBarHeight on each layout pass. Back clears the view model's state before popping, so the next
 * visit starts fresh. Share is switched off while shareCourse runs in a coroutine and switched
 * back on after it returns, which ignores repeat taps meanwhile. When isEnrolmentClosed is true
 * the bar is white with black icons; otherwise it is transparent with white icons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseContentPanel(
    title: String,
    subtitle: String,
    isEnrolmentClosed: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    navController: NavController,
    topBarHeight: MutableState<Dp>
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val viewModel: CourseDetailViewModel2 = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()
    val isShareEnabled = remember { mutableStateOf(true) }

    TopAppBar(
            title = {},
            modifier =
                    Modifier.onGloballyPositioned { coordinates ->
                        topBarHeight.value = with(density) { coordinates.size.height.toDp() }
                    },
            navigationIcon = {
                IconButton(
                        onClick = {
                            viewModel.resetState()
                            navController.popBackStack()
                        }
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                IconButton(
                        modifier = Modifier.testTag("btnShare"),
                        enabled = isShareEnabled.value,
                        onClick = {
                            isShareEnabled.value = false
                            coroutineScope.launch {
                                viewModel.shareCourse(context, subtitle, title)
                                isShareEnabled.value = true
                            }
                        }
                ) {
                    Icon(Icons.Filled.Share, contentDescription = null)
                }
            },
            colors =
                    TopAppBarDefaults.topAppBarColors(
                            containerColor = if (isEnrolmentClosed) Color.White else Color.Transparent,
                            navigationIconContentColor = if (isEnrolmentClosed) Color.Black else Color.White,
                            actionIconContentColor = if (isEnrolmentClosed) Color.Black else Color.White
                    ),
            scrollBehavior = scrollBehavior
    )
}

/**
 * Reads the current uiState snapshot rather than collecting it, so it can be called outside
 * composition. It returns the dorreRenCourseID of the details that match the course type, or null
 * when those details have not loaded.
 */
fun getCourseId(viewModel: CourseDetailViewModel2, courseType: String): String? {
    val uiState = viewModel.uiState.value
    val programNumber =
            if (courseType == "EC") uiState.earlyCareerCourseDetails?.dorreRenCourseID
            else uiState.executiveEducationCourseDetails?.dorreRenCourseID
    return programNumber
}

/**
 * Opens the enquiry route filled in from the loaded course, or shows an offline snackbar through
 * enrolledBtnClick. Connectivity counts only when an active network has Wi-Fi or cellular
 * transport; missing capabilities count as offline. When online but no course id is loaded,
 * nothing is navigated and no snackbar is shown. The controllerType argument is forwarded
 * unchanged as the queryParams route value.
 */
fun navigateToEnquiry(
    context: Context,
    courseType: String,
    controllerType: String,
    viewModel: CourseDetailViewModel2,
    navController: NavController,
    enrolledBtnClick: (SnackBarData) -> Unit
) {
    val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val network = connectivityManager.activeNetwork
    val isConnected =
            network != null &&
                    connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    }
                            ?: false

    if (isConnected) {
        val programNumber = getCourseId(viewModel, courseType)

        val uiState = viewModel.uiState.value
        val businessType =
                if (courseType == "EC") uiState.earlyCareerCourseDetails?.businessType
                else uiState.executiveEducationCourseDetails?.businessType

        // Business is "EC" when the selected details' businessType is "Early Career Courses", or
        // else when the early-career details' courseType has that text; every other case gives
        // "EE".
        programNumber?.let { programNumber ->
            val business =
                    if (businessType == "Early Career Courses") "EC"
                    else
                            if (uiState.earlyCareerCourseDetails?.courseType ==
                                            "Early Career Courses"
                            ) {
                                "EC"
                            } else {
                                "EE"
                            }
            // For early-career courses the recruitment partner titles are joined with the default
            // ", " separator; toString() turns a missing list or institution into the text null
            // rather than failing.
            val courseBrand =
                    if (courseType == "EC")
                            uiState.earlyCareerCourseDetails?.recruitmentPartners
                                    ?.joinToString { partner -> partner.title.toString() }
                                    .toString()
                    else uiState.executiveEducationCourseDetails?.institution?.title.toString()
            // Titles are form-encoded before going into the route, so "Data Science" travels as
            // "Data+Science".
            val courseName =
                    if (courseType == "EC")
                            URLEncoder.encode(
                                    uiState.earlyCareerCourseDetails?.title.toString(),
                                    "UTF-8"
                            )
                    else
                            URLEncoder.encode(
                                    uiState.executiveEducationCourseDetails?.title.toString(),
                                    "UTF-8"
                            )
            // Read from the early-career details whatever the course type, so it is null unless
            // those details are loaded.
            val expectedSalary = uiState.earlyCareerCourseDetails?.expectedSalary
            // Built by string templates; for example duration 12 with period "Weeks" gives "12
            // Weeks", and missing fields appear as the text null.
            val courseDuration =
                    if (courseType == "EC")
                            "${uiState.earlyCareerCourseDetails?.duration} ${uiState.earlyCareerCourseDetails?.durationPeriod}"
                    else
                            "${uiState.executiveEducationCourseDetails?.duration} ${uiState.executiveEducationCourseDetails?.durationPeriod}"
            // Categories are joined with ", ", for example Finance and Tech give "Finance, Tech".
            val category =
                    if (courseType == "EC")
                            uiState.earlyCareerCourseDetails?.categories?.joinToString(", ").toString()
                    else
                            uiState.executiveEducationCourseDetails?.categories?.joinToString(
                                    ", "
                            ).toString()
            // The start date is passed with the patterns yyyy-MM-dd and dd-MM-yyyy; a missing date
            // is passed as an empty string instead of null.
            val courseStart =
                    if (courseType == "EC")
                            convertDateFormat(
                                    uiState.earlyCareerCourseDetails?.startDate ?: "",
                                    "yyyy-MM-dd",
                                    "dd-MM-yyyy"
                            )
                    else
                            convertDateFormat(
                                    uiState.executiveEducationCourseDetails?.startDate ?: "",
                                    "yyyy-MM-dd",
                                    "dd-MM-yyyy"
                            )
            val coursePrice =
                    if (courseType == "EC") uiState.earlyCareerCourseDetails?.fees.toString()
                    else uiState.executiveEducationCourseDetails?.fees.toString()

            navController.navigate(
                    NavRoutes.Enquiry.createRoute(
                            RouteParam("programNumber", programNumber),
                            RouteParam("business", business),
                            RouteParam("courseBrand", courseBrand),
                            RouteParam("courseName", courseName),
                            RouteParam("expectedSalary", expectedSalary),
                            RouteParam("courseDuration", courseDuration),
                            RouteParam("category", category),
                            RouteParam("courseStart", courseStart),
                            RouteParam("coursePrice", coursePrice),
                            RouteParam("queryParams", controllerType)
                    )
            )
        }
    } else {
        // The snackbar is handed to the caller, which is expected to show it, with the network
        // error text, placed at the top and shown briefly.
        enrolledBtnClick.invoke(SnackBarData(
                context.getString(R.string.network_error),
                ScrollDirection.TOP,
                SnackbarDuration.Short,
                R.drawable.span,
                true
        ))
    }
}
