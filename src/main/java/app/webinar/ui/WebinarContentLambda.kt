/*
 * Draws one of seven Compose blocks from three untyped captured values: a dismissible animation
 * card, course pager tabs, early-career course HTML, a search or title top bar, a network error
 * screen, a job detail screen, or a dimmed overlay card. `kind` picks the block, and each branch
 * casts `scope`, `owner` and `callback` to the types it needs, so what a slot holds depends on
 * `kind`. For example, `scope` is a NavController for kind 3 but a MutableState<Boolean> for the
 * fallback branch. Callers must pass matching types, or the cast throws ClassCastException while
 * composing. Branches that read view-model flows through collectAsState recompose when those flows
 * emit, and clicks go back to NavController, PagerState, view-model methods or WebViewController.
 */
package app.webinar.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.coursedetail2.CourseDetailViewModel2
import app.coursedetail2.CourseTabContents
import app.home.HomeSectionType
import app.home.SearchCategoryHandler
import app.home.SearchTopBarNavigationIcon
import app.home.SearchTopBarTitle
import app.html.HtmlText
import app.jobs.JobDetailScreens
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.softShadow
import app.ui.ScreenContentRenderer
import app.ui3.UiUtils
import app.webview.WebViewController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dorreren.usermanagement.R

/**
 * Shared content body for several screen sections; [kind] selects which one is drawn
 * and how the three captured values are read.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
internal class WebinarContentLambda(
    @JvmField val scope: Any?,
    @JvmField val owner: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) {

    /**
     * Puts navController in `scope`, the view model in `owner` and the title in `callback`, then
     * fixes `kind` to 3, which is the order branch 3 casts them in.
     */
    constructor(viewModel: SearchCategoryHandler, navController: NavController, title: String) :
        this(navController, viewModel, title, 3)

    /**
     * The branch is chosen again on every composition, and any `kind` outside 0 to 5, including a
     * negative one, falls through to the overlay branch at the end.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 expects a NavController in `scope`, a LottieAnimationState in `owner` and a
            // LottieCompositionResult in `callback`.
            0 -> {
                val navController = scope as NavController
                val animationState = owner as LottieAnimationState
                val compositionResult = callback as LottieCompositionResult
                // Padding comes before the shadow and background, so the card sits spacingMd
                // inside the parent's edges instead of filling them.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.spacingMd)
                        .softShadow(RoundedCornerShape(AppTheme.dimens.spacingMd))
                        .background(AppColors.cardBackground)
                        .semantics { testTagsAsResourceId = true }
                ) {
                    // Box stacks its children, so this close button is drawn at the top end over
                    // the column, and a tap pops the back stack.
                    IconButton(
                        onClick = { navController.popBackStack() },
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .semantics { testTagsAsResourceId = true }
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.dimens.spacingXl),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The composition result's value is null until Lottie finishes loading,
                        // and nothing is drawn until then; progress is passed as a lambda, so it
                        // is read at draw time rather than during composition.
                        LottieAnimation(
                            composition = compositionResult.value,
                            progress = { animationState.progress },
                            modifier = Modifier.size(AppTheme.dimens.iconLarge),
                            alignment = Alignment.TopEnd
                        )
                        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingSm))
                        Text(
                            text = stringResource(2132018183),
                            color = AppColors.textGrey,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }

            // Kind 1 expects a PagerState in `scope`, the course type String in `owner` and a
            // CoroutineScope in `callback`, and emits bare Tab items for an enclosing tab row to
            // lay out.
            1 -> {
                val pagerState = scope as PagerState
                val courseType = owner as String
                val coroutineScope = callback as CoroutineScope
                // Tab n is selected when currentPage equals n and scrolls to page n when tapped;
                // animateScrollToPage is a suspend function, so it is launched in the passed scope
                // rather than called from onClick.
                Tab(
                    selected = pagerState.currentPage == 0,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(0) } },
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    selectedContentColor = AppColors.primary,
                    unselectedContentColor = AppColors.unselectedGrey,
                    content = CourseTabContents.overviewTab
                )
                Tab(
                    selected = pagerState.currentPage == 1,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(1) } },
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    selectedContentColor = AppColors.primary,
                    unselectedContentColor = AppColors.unselectedGrey,
                    content = CourseTabContents.curriculumTab
                )
                // Executive education courses get an extra tab.
                if (courseType == "EE") {
                    // The match is exact and case-sensitive, so a course type such as "ee" shows
                    // only the first two tabs.
                    Tab(
                        selected = pagerState.currentPage == 2,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(2) } },
                        modifier = Modifier.semantics { testTagsAsResourceId = true },
                        selectedContentColor = AppColors.primary,
                        unselectedContentColor = AppColors.unselectedGrey,
                        content = CourseTabContents.executiveEducationTab
                    )
                }
            }

            // Kind 2 expects a TopAppBarScrollBehavior, a CourseDetailViewModel2 and a (String) ->
            // Unit link handler, in that slot order.
            2 -> {
                val scrollBehavior = scope as TopAppBarScrollBehavior
                val viewModel = owner as CourseDetailViewModel2
                val onLinkClick = callback as (String) -> Unit
                // The nestedScroll connection passes this column's scroll to the top bar's scroll
                // behaviour.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .background(Color.White)
                        .padding(vertical = AppTheme.dimens.spacingMd)
                ) {
                    // Each optional field hides its own section when null, and with both null only
                    // the vertical padding is left.
                    val details = viewModel.uiState.collectAsState().value.earlyCareerCourseDetails?.details
                    if (details != null) {
                        HtmlText(details, Modifier.padding(horizontal = AppTheme.dimens.spacingLg))
                    }
                    // uiState is collected a second time here, and both reads give the same
                    // current value of the state.
                    val datesAndFees = viewModel.uiState.collectAsState().value.earlyCareerCourseDetails?.datesAndFees
                    if (datesAndFees != null) {
                        // The spacer depends only on datesAndFees, so if details is null the gap
                        // still appears above the dates section.
                        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingXl))
                        // Only links inside the dates-and-fees HTML are forwarded to the handler,
                        // since the details HtmlText is given no link callback.
                        HtmlText(
                            datesAndFees,
                            Modifier.padding(horizontal = AppTheme.dimens.spacingLg),
                            onLinkClick = { link -> onLinkClick(link) }
                        )
                    }
                }
            }

            // Kind 3 switches between an inline search row and a titled top bar, depending on the
            // handler's current section type.
            3 -> {
                val navController = scope as NavController
                val viewModel = owner as SearchCategoryHandler
                // When the state's type becomes or stops being TYPE_SEARCH, recomposition swaps
                // the whole row for the app bar or the other way round.
                if (viewModel.state.collectAsState().value.type == HomeSectionType.TYPE_SEARCH) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Back navigation in search mode goes through the view model, which gets
                        // the NavController and decides what to do.
                        IconButton(
                            onClick = { viewModel.onSearchBack(navController) },
                            modifier = Modifier
                                .padding(AppTheme.dimens.spacingXs)
                                .semantics { testTagsAsResourceId = true }
                        ) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                        // The field shows only the searchText held in state, so a typed character
                        // appears only after onSearchTextChange leads to it being written back
                        // there.
                        val searchText = viewModel.state.collectAsState().value.searchText
                        UiUtils.SearchField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = AppTheme.dimens.spacingSm,
                                    end = AppTheme.dimens.spacingMd,
                                    bottom = AppTheme.dimens.spacingSm
                                )
                                .semantics { testTagsAsResourceId = true },
                            text = searchText,
                            onValueChange = { viewModel.onSearchTextChange(it) }
                        )
                    }
                } else {
                    // `callback` is read as the title only in this non-search branch.
                    val title = callback as String
                    // Both container colours are white, so the bar does not change colour when
                    // content scrolls under it, and the 4dp shadow keeps it apart from the
                    // content.
                    TopAppBar(
                        title = { SearchTopBarTitle(title, viewModel) },
                        modifier = Modifier
                            .wrapContentHeight()
                            .shadow(elevation = 4.dp),
                        navigationIcon = { SearchTopBarNavigationIcon(viewModel, navController) },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.White,
                            scrolledContainerColor = Color.White,
                            navigationIconContentColor = Color.DarkGray,
                            titleContentColor = Color.DarkGray
                        )
                    )
                }
            }

            // Kind 4 expects a Context, a MutableState<Boolean> refresh flag and a
            // WebViewController, and draws a centred error message with a refresh button.
            4 -> {
                val context = scope as Context
                val isRefreshing = owner as MutableState<Boolean>
                val webViewController = callback as WebViewController
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Connectivity is checked once per composition and not listened to, so the
                    // message can be out of date until this block composes again.
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    // With no active network, activeNetwork is null, capabilities stay null and
                    // the text is "No Internet Connection"; a network that has only an Ethernet
                    // transport gives the same text.
                    val networkCapabilities = activeNetwork?.let { manager.getNetworkCapabilities(it) }
                    // A Wi-Fi or cellular connection means the failure did not come from the device's network.
                    val text = if (networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    ) {
                        "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                    } else {
                        "No Internet Connection"
                    }
                    Text(
                        text = text,
                        fontWeight = FontWeight.Medium,
                        style = AppTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimens.spacingMd))
                    // The refresh flag is set to true before the reload starts, and this branch
                    // never sets it back to false.
                    UiUtils.ButtonMedium(
                        text = stringResource(R.string.counselling_refresh),
                        testTag = "btnRefresh",
                        onClick = { isRefreshing.value = true; webViewController.reload() }
                    )
                }
            }

            // For kind 5, `owner` carries the result callback and `callback` carries the title,
            // unlike kind 0, where `owner` is animation state.
            5 -> {
                JobDetailScreens.JobDetailScreen(
                    navController = scope as NavController,
                    title = callback as String,
                    onResult = owner as (String) -> Unit
                )
            }

            else -> {
                // The overlay branch reads `scope` and `callback` as two Boolean states and
                // `owner` as the Context, then hands all three to the card renderer above a 70%
                // black scrim that fills the screen.
                val overlayState = scope as MutableState<Boolean>
                val context = owner as Context
                val contentState = callback as MutableState<Boolean>
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.overlayBlack.copy(alpha = 0.7f))
                ) {
                    ScreenContentRenderer.renderCard(overlayState, context, contentState)
                }
            }
        }
    }
}
