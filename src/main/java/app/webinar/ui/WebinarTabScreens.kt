package app.webinar.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import android.content.Context
import app.auth.UiEventCallback
import app.counselling.ui.CounsellingComposables
import app.counselling.ui.OutlinedTextFieldHolder
import app.resume.landing.render
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.data.model.response.CounsellingResponse
import counselling.CounsellingBannerCard
import kotlinx.coroutines.flow.Flow

/*
 * The webinar tab's pieces WebinarScreenLambda calls under its event bases' names (R8 put their
 * static members there), written from the calls: the host (ViewModelResolver.Screen) pages through
 * WebinarScreenLambda kind 1, whose page 1 is the registered webinars (WebinarListScreen, rows through
 * DispatchLambda mode 1 -> WebinarScreenLambda kind 0 -> WebinarCard) and page 2 the recordings
 * (showPagerTab); the counselling list's rows (DispatchLambda mode 3 -> kind 2) are CounsellingScreen.
 * The composer-taking forms run their content on the composer they are handed.
 */

/**
 * A registered webinar's row: month heading, title and date; a tap is ActionDispatcher kind 4: one recording is marked
 * watched and opened, several open the webinar sheet with the links and the user's status; none shows a snackbar.
 */
fun CounsellingComposables.Companion.WebinarCard(
    context: Context,
    item: UpcomingWebinarModel,
    onWebinarClick: UiEventCallback,
    onEvent: DispatchLambda,
    composer: Composer,
    changed: Int,
) = render(composer) { RegisteredWebinarRow(context, item, onWebinarClick, onEvent) }

@Composable
private fun RegisteredWebinarRow(context: Context, item: UpcomingWebinarModel, onWebinarClick: UiEventCallback, onEvent: DispatchLambda) {
    val viewModel: OnboardingViewModel = hiltViewModel()
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        item.currentMonth?.let { Text(text = it, fontWeight = FontWeight.SemiBold) }
        Card(
            modifier = Modifier.fillMaxWidth().testTag("webinar_" + (item.webinarID ?: ""))
                .clickable(onClick = app.ui.ActionDispatcher(item, viewModel, onWebinarClick, context, onEvent)),
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                Text(text = item.title ?: "", fontWeight = FontWeight.SemiBold)
                Text(text = item.date ?: "")
            }
        }
    }
}

/** Page 1: the webinars the user registered for in [type]'s vertical, paged by OnboardingViewModel. */
fun CounsellingComposables.Companion.WebinarListScreen(
    type: String,
    onEvent: DispatchLambda,
    onWebinarClick: UiEventCallback,
    composer: Composer,
    changed: Int,
) = render(composer) { RegisteredWebinarList(type, onEvent, onWebinarClick) }

@Composable
private fun RegisteredWebinarList(type: String, onEvent: DispatchLambda, onWebinarClick: UiEventCallback) {
    val viewModel: OnboardingViewModel = hiltViewModel()
    val context = LocalContext.current
    // The vertical's paged list replaces the view model's flow, so it is read again after the event.
    @Suppress("UNCHECKED_CAST")
    val pages = remember(type) {
        viewModel.onEvent(BusinessVerticalItem(type))
        viewModel.pagedWebinars as Flow<PagingData<UpcomingWebinarModel>>
    }
    val webinars = pages.collectAsLazyPagingItems()
    val rows = DispatchLambda(webinars, viewModel, context, onWebinarClick, onEvent, 1)
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) { rows(this) }
}

/** Page 2: the recordings of [type]'s vertical (WebinarViewModel, graph id 51). */
fun OutlinedTextFieldHolder.Companion.showPagerTab(changed: Int, composer: Composer, type: String, navController: NavController) =
    render(composer) { RecordedWebinarList(type, navController) }

@Composable
private fun RecordedWebinarList(type: String, navController: NavController) {
    val viewModel: WebinarViewModel = hiltViewModel()
    // An empty type keeps the stored user's vertical, which the view model loads itself.
    val pages = remember(type) {
        if (type.isNotEmpty()) viewModel.onAction(BusinessVerticalSelected(type))
        viewModel.collectJob
    }
    val recordings = pages.collectAsLazyPagingItems()
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        items(recordings.itemCount) { index ->
            recordings[index]?.let { ArchiveWebinarCardContent(navController, it) }
        }
    }
}

/** A counselling programme's row: its banner card, with the list's screen name and snackbar dispatch. */
@Suppress("UNCHECKED_CAST")
fun CounsellingComposables.Companion.CounsellingScreen(
    navController: NavController,
    screenName: String,
    item: CounsellingResponse,
    onEvent: DispatchLambda,
    composer: Composer,
    changed: Int,
) = render(composer) {
    val context = LocalContext.current
    val card = CounsellingBannerCard(item, context, hiltViewModel(), navController, screenName, onEvent as (com.dorreren.usermanagement.data.model.SnackBarData) -> Unit)
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) { card(this) }
}

/**
 * The webinar tab: a pager of WebinarScreenLambda kind 1's three pages (upcoming, registered,
 * recordings) of [vertical], each handed the dispatch and the webinar-sheet opener.
 */
fun app.request.ViewModelResolver.Companion.Screen(
    navController: NavController,
    vertical: String,
    onEvent: DispatchLambda,
    onWebinarClick: UiEventCallback,
    composer: Composer,
    changed: Int,
) = render(composer) {
    val pages = remember(navController, vertical, onEvent, onWebinarClick) {
        WebinarScreenLambda(navController, vertical, onEvent, onWebinarClick, 1)
    }
    val pagerState = rememberPagerState(pageCount = { 3 })
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        pages(this, page, currentComposer, 0)
    }
}
