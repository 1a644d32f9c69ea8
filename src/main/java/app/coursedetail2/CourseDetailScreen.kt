/*
 * Builds a course detail screen in Jetpack Compose from the state of one CourseDetailViewModel: a
 * scrolling list with a header and the course content, a top bar, a bottom action bar and an
 * optional enrol bottom sheet. showCourseScreen is the entry point. It starts the course and
 * profile fetches, owns the sheet, pull-to-refresh and list state, and hands data to the other
 * composables through the view model each one gets from hiltViewModel(). Scroll position drives
 * the status bar and top bar colours. Every enrol path ends in handleEnrollClick, which checks
 * connectivity and then either navigates to the enrolment route or dispatches an offline snackbar.
 */
package app.coursedetail2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import android.view.Window
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarDuration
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.back.BackPressHandler
import app.components.ExpandableList
import app.components.PagerIndicator
import app.loader.LoadingIndicator
import app.navigation.screens.QueryParam
import app.navigation.screens.Screens
import app.snackbar.SnackBarPosition
import app.text.DescriptionText
import app.theme.AppTheme
import app.title.SectionTitle
import app.theme.ColorPalette
import app.webview.ExpandableViewData
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SelfPacedCourseDetailModel
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.EarlyCareerAttributes
import com.dorreren.usermanagement.data.model.response.ExecutiveEducationAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom action bar of the screen: two contact buttons followed by the enrol button, which takes
 * the remaining width of the row.
 */
@Composable
public fun showCourseDetail(
    navController: NavController,
    sectionTitle: String,
    dispatch: (SnackBarData) -> Unit,
) {
    // hiltViewModel() resolves against the current ViewModelStoreOwner, so this call returns the
    // same instance as the other calls on this screen while they share that owner; that is how the
    // bar sees the course loaded by showCourseScreen.
    val viewModel: CourseDetailViewModel = hiltViewModel()
    val context: Context = LocalContext.current
    val scope: CoroutineScope = rememberCoroutineScope()
    val modifier: Modifier = Modifier
        .fillMaxWidth()
        .background(Color.White, RectangleShape)
        .shadow(2.dp)
        .padding(AppTheme.spacing.large)

    ConstraintLayout(modifier = modifier) {
        // Talk to a counsellor: WhatsApp and the call line (the first commit's ContactIntentLambda kinds 0 and 1) beside Enroll now.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The third argument picks which kind of ContactIntentLambda is built; the two buttons
            // differ only in that number and their test tag, which tests can target.
            IconButton(onClick = { ContactIntentLambda(viewModel, context, 0).invoke() }, modifier = Modifier.testTag("btnWhatsapp")) { ActionIconContent.whatsappIcon() }
            IconButton(onClick = { ContactIntentLambda(viewModel, context, 1).invoke() }, modifier = Modifier.testTag("btnCall")) { ActionIconContent.callAction() }
            // weight(1f) makes the enrol slot fill whatever width is left after the two fixed-size
            // icon buttons.
            Box(Modifier.weight(1f)) { EnrolButtonSlot(sectionTitle, dispatch, navController, context, scope, viewModel) }
        }
    }
}

/**
 * Reused both in the bottom bar and inside the modal sheet, so both places follow the same enrol
 * flow.
 */
@Composable
private fun EnrolButtonSlot(
    sectionTitle: String,
    dispatch: (SnackBarData) -> Unit,
    navController: NavController,
    context: Context,
    scope: CoroutineScope,
    globalViewModel: CourseDetailViewModel,
) {
    // handleEnrollClick is a plain function, so the launch only defers it onto the composition's
    // coroutine scope; that scope is cancelled once this composable leaves the composition.
    Button(
        onClick = { scope.launch { handleEnrollClick(context, sectionTitle, globalViewModel, dispatch, navController) } },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(text = stringResource(R.string.label_enroll_now))
    }
}

/**
 * Renders the body sections in a fixed order: about, highlights, modules, mentors, success videos
 * and success descriptions. A section is emitted only when its data is present and, for lists and
 * the success-story fields, not empty.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun showCourseContent(navController: NavController) {
    // Same view model instance as the rest of the screen, so the sections read the detail fetched
    // by showCourseScreen.
    val viewModel: CourseDetailViewModel = hiltViewModel()
    val modifier: Modifier = Modifier
        .background(Color.White, RectangleShape)
        .padding(bottom = AppTheme.spacing.large)
    Column(modifier = modifier) {
        // Each section collects uiState again on its own, but every collection reads the same
        // StateFlow, so all sections see one consistent value per recomposition.
        val collectedState: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
        val overview: String? = collectedState.courseDetail?.overview
        if (overview != null) {
            SectionTitle(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.xLarge),
                title = stringResource(R.string.label_self_paced_course_detail_screen_about),
                bottomPadding = AppTheme.spacing.small,
            )
            DescriptionText(
                text = overview,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.xLarge),
            )
        }
        val collectedState1: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
        val highlights: List<EarlyCareerAttributes.HighlightResponseModel>? = collectedState1.courseDetail?.highlights
        // isNullOrEmpty covers both a missing list and an empty one, so the highlights box with
        // its background art never shows up empty.
        if (!highlights.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.xxLarge))
            Box(modifier = Modifier.fillMaxWidth().background(ColorPalette.HighlightsBackground, RectangleShape)) {
                Image(
                    painter = painterResource(R.drawable.bg_highlights),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).width(100.dp),
                    contentScale = ContentScale.Crop,
                )
                Column(modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.xLarge)) {
                    SectionTitle(
                        title = stringResource(R.string.label_self_paced_course_detail_screen_highlights),
                        bottomPadding = AppTheme.spacing.medium,
                    )
                    // Re-reads highlights inside the box; the null check is needed for smart
                    // casting even though the outer guard has already ensured the list has items.
                    val collectedState2: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
                    val highlights1: List<EarlyCareerAttributes.HighlightResponseModel>? = collectedState2.courseDetail?.highlights
                    if (highlights1 != null) {
                        for (model in highlights1) {
                            Row(modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.spacing.small)) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_right),
                                    contentDescription = null,
                                    modifier = Modifier.size(AppTheme.spacing.xxLarge),
                                    tint = ColorPalette.CheckIconTint,
                                )
                                Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
                                DescriptionText(
                                    text = model.text,
                                    modifier = Modifier.background(Color.Transparent, RectangleShape),
                                )
                            }
                        }
                    }
                }
            }
        }
        val collectedState3: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
        val courseModules: List<ExecutiveEducationAttributes.ContentResponseModel>? = collectedState3.courseDetail?.courseModules
        // Example: two modules, one whose description is "" and one whose description is "Intro",
        // give two expandable rows; only the second is flagged as having content.
        if (!courseModules.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.xxLarge))
            SectionTitle(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.xLarge),
                title = stringResource(R.string.label_course_modules),
                bottomPadding = AppTheme.spacing.small,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.small))
            // Built again on every recomposition of this section, so the list always reflects the
            // current modules.
            val data: ArrayList<ExpandableViewData> = ArrayList()
            val collectedState4: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
            val courseModules1: List<ExecutiveEducationAttributes.ContentResponseModel>? = collectedState4.courseDetail?.courseModules
            if (courseModules1 != null) {
                for (module in courseModules1) {
                    // The boolean is true only for a non-null, non-empty description, and
                    // orEmpty() keeps the content lambda from receiving null.
                    data.add(
                        ExpandableViewData(module.title, !module.description.isNullOrEmpty()) {
                            DescriptionText(text = module.description.orEmpty(), modifier = Modifier)
                        }
                    )
                }
            }
            ExpandableList(data, Modifier.padding(horizontal = AppTheme.spacing.xLarge))
        }
        val collectedState5: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
        val instructors: List<SelfPacedCourseDetailModel.InstructorModel>? = collectedState5.courseDetail?.instructors
        if (!instructors.isNullOrEmpty()) {
            // The page count lambda reads uiState.value at the moment the pager asks, not the
            // collected snapshot, so the count follows the latest instructor list.
            val pagerState: PagerState = rememberPagerState(pageCount = {
                viewModel.uiState.value.courseDetail?.instructors?.size ?: 0
            })
            Spacer(modifier = Modifier.height(AppTheme.spacing.xxLarge))
            SectionTitle(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.xLarge),
                title = stringResource(R.string.label_self_paced_course_detail_screen_mentors),
                bottomPadding = AppTheme.spacing.small,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.small))
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.xLarge),
                beyondViewportPageCount = 1,
            ) { page ->
                val instructor = viewModel.uiState.value.courseDetail?.instructors?.getOrNull(page)
                if (instructor != null) {
                    showInstructor(instructor)
                }
            }
            // The dots are shown only when there is more than one instructor; with exactly one the
            // pager stands alone.
            if ((viewModel.uiState.value.courseDetail?.instructors?.size ?: 0) > 1) {
                Spacer(modifier = Modifier.height(AppTheme.spacing.xLarge))
                // visibleCount caps the number of dots drawn at 4, however many instructors there
                // are.
                PagerIndicator(
                    pagerState = pagerState,
                    pageCount = viewModel.uiState.value.courseDetail?.instructors?.size ?: 0,
                    visibleCount = 4,
                )
            }
        }
        val collectedState6: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
        val successStoriesVideo = collectedState6.courseDetail?.successStoriesVideo
        // This section and the descriptions section below use the same title resource, so when
        // both fields are filled the title appears above each of them.
        if (!successStoriesVideo.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.large))
            SectionTitle(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.xLarge),
                title = stringResource(R.string.complete_guide_label_learners_success_title),
                bottomPadding = AppTheme.spacing.small,
            )
            val collectedState7: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
            SuccessStoriesVideos(navController, collectedState7.courseDetail?.successStoriesVideo)
        }
        val collectedState8: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
        val successStoriesDescription = collectedState8.courseDetail?.successStoriesDescription
        // Shown independently of the video section, based only on whether the description field is
        // non-empty.
        if (!successStoriesDescription.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.large))
            SectionTitle(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.xLarge),
                title = stringResource(R.string.complete_guide_label_learners_success_title),
                bottomPadding = AppTheme.spacing.small,
            )
            val collectedState9: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
            SuccessStoriesDescriptions(collectedState9.courseDetail?.successStoriesDescription)
        }
    }
}

/**
 * Header item of the list. It fills the width and passes its ConstraintLayout scope, a remembered
 * state, null, the shared view model and the kind 1 to CourseDetailContent, then invokes the
 * returned content.
 */
@Composable
public fun showCoursePreview() {
    val viewModel: CourseDetailViewModel = hiltViewModel()
    val modifier: Modifier = Modifier.fillMaxWidth()
    ConstraintLayout(modifier = modifier) {
        // The layout's content is app.coursedetail.CourseDetailContent kind 1 (R8's content lambda: remeasure state, scope, helpers, view model): banner, heart, title, fees, rating.
        app.coursedetail.CourseDetailContent(remember { mutableStateOf(Unit) }, this, null, viewModel, 1)()
    }
}

/**
 * One mentor page: a fixed-width column holding the avatar and name, followed by the description,
 * which takes the rest of the row.
 */
@Composable
public fun showInstructor(model: SelfPacedCourseDetailModel.InstructorModel) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.width(AppTheme.spacing.instructorWidth)) {
            // The SVG decoder factory is attached so that an avatar URL pointing to SVG data can
            // be decoded as well as bitmap formats.
            val request: ImageRequest = ImageRequest.Builder(LocalContext.current)
                .data(model.image)
                .decoderFactory(SvgDecoder.Factory())
                .build()
            AsyncImage(
                model = request,
                contentDescription = model.name,
                modifier = Modifier
                    .size(AppTheme.spacing.imageSize)
                    .clip(CircleShape)
                    .border(1.dp, ColorPalette.ImageBorder, CircleShape)
                    .padding(AppTheme.spacing.xSmall),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.xxSmall))
            // A null name renders as an empty line; one line with ellipsis keeps every column the
            // same height regardless of name length.
            Text(
                text = model.name ?: "",
                color = ColorPalette.InstructorName,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.subtitle,
            )
        }
        // width(0.dp) combined with weight(1f) makes the description take exactly the remaining
        // row width after the fixed column and spacer, so long text wraps instead of pushing the
        // row wider.
        Spacer(modifier = Modifier.width(AppTheme.spacing.small))
        val description: String? = model.description
        // The description is skipped when it is null or has length 0.
        if (description != null) {
            if (description.length > 0) {
                DescriptionText(
                    text = description,
                    modifier = Modifier.width(0.dp).weight(1f),
                )
            }
        }
    }
}

/**
 * Entry point: sectionTitle is used for fetching, refreshing and sharing the course, while
 * subCategory is what every enrol path passes on as the route's queryParams value.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
public fun showCourseScreen(
    navController: NavController,
    sectionTitle: String,
    subCategory: String,
    dispatch: (SnackBarData) -> Unit,
) {
    val view: View = LocalView.current
    val context: Context = LocalContext.current
    val viewModel: CourseDetailViewModel = hiltViewModel()
    val scope: CoroutineScope = rememberCoroutineScope()
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val focusManager: FocusManager = LocalFocusManager.current
    // The cast requires the view's context to be the Activity itself; remember keeps the window
    // lookup to the first composition.
    val window: Window = remember { (view.context as Activity).window }
    BackPressHandler(null) { viewModel.onBottomSheetDismissed() }
    // initialValue is read only when the state is first remembered; afterwards the sheet is driven
    // by the showBottomSheet check further down.
    val sheetState: SheetState = rememberStandardBottomSheetState(
        initialValue = if (viewModel.uiState.collectAsState().value.showBottomSheet) SheetValue.Expanded else SheetValue.Hidden,
        confirmValueChange = { value ->
            if (value == SheetValue.Hidden) {
                keyboardController?.hide()
                focusManager.clearFocus()
                viewModel.onBottomSheetDismissed()
            }
            true
        },
        skipHiddenState = false,
    )
    // On leaving the screen the status bar is reset to transparent with light icons, undoing the
    // white state that scrolling may have set.
    DisposableEffect(Unit) {
        onDispose {
            window.statusBarColor = context.getColor(android.R.color.transparent)
            WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = false
        }
    }
    val listState: LazyListState = rememberLazyListState()
    val scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // derivedStateOf recomposes only when the boolean flips, not on every scroll pixel; index 0 is
    // the header item and 1 is the content item, so scrolling the header fully out of view gives
    // true.
    val flag: Boolean by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // Status bar turns white with dark icons once the list has been scrolled
    if (flag) {
        // These window writes run during composition, so they are repeated on every recomposition
        // of this function, not only when the flag changes.
        window.statusBarColor = context.getColor(android.R.color.white)
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
    } else {
        window.statusBarColor = context.getColor(android.R.color.transparent)
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = false
    }
    // Both effects are keyed on Unit, so they run once each time the screen enters composition,
    // not on recomposition.
    LaunchedEffect(Unit) { viewModel.fetchUserProfile() }
    LaunchedEffect(Unit) { viewModel.getCourseDetail(sectionTitle) }
    // Pull-to-refresh repeats the same detail request as the initial load, and the spinner follows
    // the view model's isRefreshing flag.
    val pullRefreshState: PullRefreshState = rememberPullRefreshState(
        refreshing = viewModel.uiState.collectAsState().value.isRefreshing,
        onRefresh = { viewModel.getCourseDetail(sectionTitle) },
    )
    // Collects enroll click events from the view model for as long as the screen is composed and
    // sends each one through the same connectivity check and navigation as the buttons.
    LaunchedEffect(Unit) {
        viewModel.enrollClicks.collect {
            handleEnrollClick(context, subCategory, viewModel, dispatch, navController)
        }
    }
    val collectedState: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
    val fresh: Boolean = collectedState.showBottomSheet
    // The sheet exists in composition only while showBottomSheet is true; every dismissal path
    // (back press, drag to hidden, scrim tap) calls onBottomSheetDismissed so the flag is cleared.
    if (fresh) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.onBottomSheetDismissed() },
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.85f),
        ) {
            EnrolButtonSlot(subCategory, dispatch, navController, context, scope, viewModel)
        }
    }
    // testTagsAsResourceId exposes the test tags set inside, such as the contact buttons, as
    // resource ids to UI Automator.
    Box(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
        Scaffold(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
            topBar = { showEnrollBar(sectionTitle, flag, scrollBehavior, navController) },
            bottomBar = { showCourseDetail(navController, subCategory, dispatch) },
            containerColor = ColorPalette.ScreenBackground,
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues).pullRefresh(pullRefreshState)) {
                // Two items only: the header at index 0 and all content at index 1, which the
                // status bar flag above depends on.
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    // The course's header (showCoursePreview had no caller: the page's header is in no built file).
                    item { showCoursePreview() }
                    item { showCourseContent(navController) }
                }
                // Declared after the list in the same Box, so the indicator is drawn on top of the
                // list at the top centre.
                PullRefreshIndicator(
                    refreshing = viewModel.uiState.value.isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
        val collectedState1: SPCCourseDetailUIState by viewModel.uiState.collectAsState()
        // Declared after the Scaffold, so the overlay covers the whole screen, bars included; its
        // empty, indication-free click handler swallows touches until loading ends.
        if (collectedState1.isLoading) {
            // Dims the screen and swallows touches while loading
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.7f), RectangleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    ),
                contentAlignment = Alignment.Center,
            ) {
                LoadingIndicator()
            }
        }
    }
}

/**
 * Top bar with back and share actions; enabled is the scroll flag, which switches the bar from
 * transparent with white icons to white with black icons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun showEnrollBar(
    sectionTitle: String,
    enabled: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    navController: NavController,
) {
    val context: Context = LocalContext.current
    val viewModel: CourseDetailViewModel = hiltViewModel()
    val scope: CoroutineScope = rememberCoroutineScope()
    // Remembered once and only read here, so the share button is shown as long as this state stays
    // true.
    val visible: MutableState<Boolean> = remember { mutableStateOf(true) }
    // Example: while the header is visible, enabled is false, so the container is transparent and
    // both icons are white against the banner.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            if (visible.value) {
                IconButton(onClick = { scope.launch { viewModel.shareCourse(context, sectionTitle) } }) {
                    Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (enabled) Color.White else Color.Transparent,
            navigationIconContentColor = if (enabled) Color.Black else Color.White,
            actionIconContentColor = if (enabled) Color.Black else Color.White,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Shared end point of every enrol action: navigates to the enrol route when the active network
 * uses Wi-Fi or cellular transport, and otherwise shows the offline snackbar.
 */
public fun handleEnrollClick(
    context: Context,
    sectionTitle: String,
    viewModel: CourseDetailViewModel,
    dispatch: (SnackBarData) -> Unit,
    navController: NavController,
) {
    // Only the active network is checked. A null network, null capabilities or another transport
    // such as Ethernet all fall through to the snackbar.
    val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: Network? = connectivityManager.activeNetwork
    if (activeNetwork != null) {
        val caps: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (caps != null &&
            (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        ) {
            // Read once, at click time, from the current state value rather than a collected
            // snapshot.
            val course = viewModel.uiState.value.courseDetail
            // business is "FC" only when discountedFees equals 0; a null course or null fees
            // compares unequal, so it gives "SPC". Example: duration 6 with period "weeks" gives
            // the courseDuration "6 weeks".
            navController.navigate(
                Screens.EnrollNow.createRoute(
                    QueryParam("programNumber", course?.dorreRenCourseID),
                    QueryParam("business", if (course?.discountedFees == 0) "FC" else "SPC"),
                    QueryParam("courseBrand", "LearnHub"),
                    QueryParam("courseName", viewModel.uiState.value.courseDetail?.title),
                    QueryParam(
                        "courseDuration",
                        "${viewModel.uiState.value.courseDetail?.duration} ${viewModel.uiState.value.courseDetail?.durationPeriod}",
                    ),
                    QueryParam("coursePrice", viewModel.uiState.value.courseDetail?.discountedFees),
                    QueryParam("queryParams", sectionTitle),
                )
            )
            // Returning here is what keeps the offline snackbar from showing after a successful
            // navigation.
            return
        }
    }
    // Reached whenever the transport check above fails; the snackbar is shown at the top for a
    // short duration with the no-internet icon.
    dispatch(
        SnackBarData(
            context.getString(R.string.label_indicate_you_are_offline),
            SnackBarPosition.TOP,
            SnackbarDuration.Short,
            R.drawable.ic_no_internet,
            true,
        )
    )
}
