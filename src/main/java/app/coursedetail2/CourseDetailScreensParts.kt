package app.coursedetail2

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.browser.BrowserLauncher
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.components.PrimaryButton
import app.counselling.ui.ObserveDialogState
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.webinar.ui.WebinarScreenLambda
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlinx.coroutines.CoroutineScope

// The five-argument course detail screen's (CourseDetailScreens.kt) pieces, written from its calls.

/**
 * The course pager's tab titles, one for each page WebinarScreenLambda's pager content (kind 3)
 * draws: the overview, the second page (eligibility for early-career courses), the categories.
 */
fun courseTabTitles(courseType: String): List<String> =
    if (courseType == "EC") listOf("Overview", "Eligibility", "Categories")
    else listOf("Overview", "Programme", "Categories")

/** The enquiry sheet: a question and the button that asks for the enquiry form. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun EnquirySheetContent(viewModel: CourseDetailViewModel2, onSubmit: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.label_enquiry_sheet_title))
        PrimaryButton(
            text = stringResource(R.string.label_enquire_now), testTag = "btnSheetEnquire",
            fillMaxWidth = true, onClick = onSubmit,
        )
    }
}

/** The screen's bottom bar: WhatsApp and call a counsellor; Enquire now runs EnrolNowAction (admission site, enquiry form or verify); the brochure link and its download dialog. */
@Composable
fun EnrollBottomBar(
    viewModel: CourseDetailViewModel2,
    navController: NavController,
    courseType: String,
    queryParams: String,
    onNavigate: (SnackBarData) -> Unit,
) {
    val context = LocalContext.current
    Row(
        Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // The brochure link shows once the brochures request gave a file (as CourseActionsContent, out); it asks for the download dialog.
        if (viewModel.uiState.collectAsState().value.brochureDownloadUrl != null) {
            Text(stringResource(R.string.brochure), Modifier.testTag("btnBrochure").clickable { viewModel.onAction(ChangeDownloadDialogState(true)) }.padding(12.dp))
        }
        // The dialog, as CourseActionsContent shows it: its answer goes to DownloadLambda kind 0 (true enqueues the download), then it closes.
        val state = viewModel.uiState.collectAsState().value
        if (state.isDownloadDialogVisible) {
            val url = state.brochureDownloadUrl
            val lifecycleOwner = LocalLifecycleOwner.current
            ObserveDialogState(url?.substring(url.lastIndexOf("/") + 1), lifecycleOwner) { download ->
                DownloadLambda(viewModel, lifecycleOwner, context, 0).invoke(download)
                viewModel.onAction(ChangeDownloadDialogState(false))
            }
        }
        // Talk to a counsellor: WhatsApp and the call line, the first commit's contact actions (ContactIntentAction kinds 0 and 1) under its icons.
        IconButton(onClick = { ContactIntentAction(viewModel, courseType, context, 0).invoke() }, modifier = Modifier.testTag("btnWhatsapp")) { ActionIconContent.whatsappLabel() }
        IconButton(onClick = { ContactIntentAction(viewModel, courseType, context, 1).invoke() }, modifier = Modifier.testTag("btnCall")) { ActionIconContent.callIcon() }
        // The button's click is the first commit's EnrolNowAction: tracked, then a partner
        // programme's admission site (the link opener in a state), the enquiry form for a stored
        // session, else the profile's verified flags (LocateMeLambda kind 2). A session is a
        // stored user id.
        val isLoggedIn = remember { mutableStateOf<Boolean?>(null) }
        LaunchedEffect(Unit) { isLoggedIn.value = viewModel.userRepository.loadWishlistStatus() != null }
        val browserLauncher = remember { mutableStateOf(BrowserLauncher()) }
        val scope = rememberCoroutineScope()
        PrimaryButton(
            text = stringResource(R.string.label_enquire_now), testTag = "btnEnquire",
            onClick = EnrolNowAction(viewModel, courseType, context, queryParams, navController, onNavigate, isLoggedIn, browserLauncher, scope),
        )
    }
}

/**
 * The screen's body: a list whose sticky header is the tab row (ExpandableContentList) and whose
 * item is the course pager; the pages are WebinarScreenLambda's pager content (kind 3: the course
 * type, the nav controller, the top bar's scroll behaviour and the pages' scroll switch).
 */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun CourseDetailContent(
    viewModel: CourseDetailViewModel2,
    courseType: String,
    lazyListState: LazyListState,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    topBarHeight: Dp,
    isScrolled: Boolean,
    navController: NavController,
    scrollBehavior: TopAppBarScrollBehavior,
    onNavigate: (SnackBarData) -> Unit,
    context: Context,
) {
    val pagerScroll = remember { mutableStateOf<Any?>(true) }
    val pages = remember(courseType, navController, scrollBehavior) {
        WebinarScreenLambda(courseType, navController, scrollBehavior, pagerScroll, 3)
    }
    val state = viewModel.uiState.collectAsState().value
    // The course's heading above the tabs (the first commit's header, CourseDetailLambda kind 0, is raw R8 and out).
    val title = if (courseType == "EC") state.earlyCareerCourseDetails?.title else state.executiveEducationCourseDetails?.title
    LazyColumn(state = lazyListState) {
        item {
            CourseSectionHeader(title.orEmpty())
            // The wishlist heart of that header: WishListClicked flips the course's flag and stores the toggle.
            val wishlisted = (if (courseType == "EC") state.earlyCareerCourseDetails?.isWishlisted else state.executiveEducationCourseDetails?.isWishlisted)?.value == true
            IconButton(onClick = { viewModel.onAction(WishListClicked.INSTANCE) }, modifier = Modifier.testTag("btnWishlist")) {
                Icon(Icons.Filled.Favorite, contentDescription = stringResource(if (wishlisted) R.string.wishlisted else R.string.wishlist), tint = if (wishlisted) Color.Red else Color.Gray)
            }
        }
        stickyHeader {
            ExpandableContentList(courseType, pagerState, lazyListState, isScrolled, coroutineScope, topBarHeight)
        }
        item {
            HorizontalPager(state = pagerState, userScrollEnabled = pagerScroll.value != false) { page ->
                pages.invoke(this, page, currentComposer, 0)
            }
        }
    }
}

/** The partner pager's card (RecruitmentPartnerPage): CourseImageHeader, the logo and name in a row, under the name its callers use. */
@Composable
fun RecruitmentPartnerCard(imageUrl: String, title: String, modifier: Modifier) = CourseImageHeader(imageUrl, title, modifier)
