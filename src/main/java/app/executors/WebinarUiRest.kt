package app.executors

import Y0.G_2
import Y0.y_2
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.valentinilk.shimmer.shimmer
import components.ErrorMessage
import components.RemoteImage
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.delay
import palette.AppColors
import tc.O_2
import tc.u_2
import theme.appDimens
import theme.appTypography
import utils.convertDate
import app.webinar.ui.WebinarViewModel
import threading.internal.t_2

/**
 * Members of WebinarUi's companion (R8 merged unrelated code into it) moved here from WebinarUi.kt,
 * every line kept, until the names they use compile: the webinar cards' view model API
 * (checkLiveStatus, openWebinar, loadWebinars, refreshEvent), paging-compose, navigation's internal
 * dialog members and R8 names with no adapter (q5.*, s0.s_2, u0.b_2, threading.internal.t_2,
 * tc.u_2, Y0.G_2, Y0.y_2, T0.b_2, b1.d_2, u2.v_2).
 */
object WebinarUiRest {
        @JvmField
        var cachedCanvas: s0.s_2? = null

        @JvmField
        var cachedDrawScope: u0.b_2? = null

        @JvmStatic
        fun onCreated(context: q5.e_2) {
        }

        @JvmStatic
        fun onAttached(context: q5.f_2) {
        }

        @JvmStatic
        fun onBound(context: q5.g_2) {
        }

        @JvmStatic
        fun onUnbound(context: q5.g_2) {
        }

        @JvmStatic
        fun onStarted(context: q5.e_2) {
        }

        @JvmStatic
        fun onResumed(context: q5.e_2) {
        }

        /**
         * Runs [block] directly in the caller's thread and returns its result, or
         * [COROUTINE_SUSPENDED] while the coroutine is still waiting for children.
         */
        @JvmStatic
        fun runUndispatched(coroutine: t_2, receiver: t_2, block: (Any?, Any?) -> Any?): Any? {
            // Exceptions from block are not thrown here. They are wrapped in a u_2 so they reach
            // coroutine.g0 like any other result.
            val result: Any? = try {
                block(receiver, coroutine)
            } catch (e: Throwable) {
                u_2(e, false)
            }
            // A suspended block has produced no result yet, so g0 must not be called with it.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            // g0 receives either the block's value or the wrapped exception, and the state it
            // returns decides the outcome below.
            val state = coroutine.g0(result)
            if (state === O_2.e) return COROUTINE_SUSPENDED
            // An exception reaches the caller only when g0 hands back a u_2 state; the throwable
            // it carries is rethrown here.
            if (state is u_2) throw state.a
            return O_2.s(state)
        }

        @JvmStatic
        @Composable
        fun ShowDialogs(dialogNavigator: DialogNavigator) {
            val saveableStateHolder = rememberSaveableStateHolder()
            val dialogBackStack by dialogNavigator.backStack.collectAsState()
            val inInspection = LocalInspectionMode.current
            // Only entries that are at least started (or everything in preview) are shown
            val visibleBackStack = remember(dialogBackStack) {
                mutableStateListOf<NavBackStackEntry>().also { list ->
                    list.addAll(dialogBackStack.filter { entry ->
                        if (inInspection) true else entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    })
                }
            }
            // The filtered list is rebuilt only when dialogBackStack emits. Between emissions,
            // TrackVisibleEntries adds entries on ON_START and drops them on ON_STOP, so a dialog
            // whose entry starts later still appears.
            TrackVisibleEntries(visibleBackStack, dialogBackStack)
            val transitionInProgress by dialogNavigator.transitionInProgress.collectAsState()
            val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
            visibleBackStack.forEach { backStackEntry ->
                val destination = backStackEntry.destination as DialogNavigator.Destination
                Dialog(
                    onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                    properties = destination.dialogProperties,
                ) {
                    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                        DisposableEffect(backStackEntry) {
                            // The entry is held here while its dialog content is composed, so the
                            // effect below does not complete its transition early. Completion
                            // happens in onDispose once the dialog leaves composition.
                            dialogsToDispose.add(backStackEntry)
                            onDispose {
                                dialogNavigator.onTransitionComplete(backStackEntry)
                                dialogsToDispose.remove(backStackEntry)
                            }
                        }
                        destination.content(backStackEntry)
                    }
                }
            }
            // Entries that left the back stack without a composed dialog are completed here;
            // otherwise they would stay in transitionInProgress. Entries still in dialogsToDispose
            // are left to their own onDispose.
            LaunchedEffect(transitionInProgress, dialogsToDispose) {
                transitionInProgress.forEach { entry ->
                    if (!dialogNavigator.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        dialogNavigator.onTransitionComplete(entry)
                    }
                }
            }
        }

        @JvmStatic
        fun resourceFont(resId: Int, weight: Y0.z_2 = Y0.z_2.i): G_2 {
            return G_2(resId, weight, 0, y_2(), 0)
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontFamilyResolver: Y0.n_2,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int,
        ): T0.b_2 {
            // No placeholders are ever passed, so this paragraph lays out no inline content.
            val placeholders: List<AnnotatedString.Range<Placeholder>> = emptyList()
            return T0.b_2(
                b1.d_2(text, style, spanStyles, placeholders, fontFamilyResolver, density),
                maxLines,
                false,
                constraints
            )
        }

        @JvmStatic
        @Composable
        fun WebinarCard(navController: NavController, model: UpcomingWebinarModel) {
            val speakerIndex = remember { mutableIntStateOf(0) }
            var isLive by remember { mutableStateOf(false) }
            val viewModel: WebinarViewModel = hiltViewModel()
            // A missing id is passed on as an empty string rather than null.
            val webinarId = model.webinarID ?: ""
            // Remembered so checkLiveStatus gets the same callback instance on every
            // recomposition. The callback only sets isLive.
            val onLiveStatus: (Boolean) -> Unit = remember { { isLive = it } }
            viewModel.checkLiveStatus(webinarId, onLiveStatus)

            val speakers = model.speakers
            // The rotation effect is set up only when there is at least one speaker.
            if ((speakers?.size ?: 0) > 0) {
                // Keyed on the index, so each increment restarts the effect with another 3 second
                // wait. The result is a loop that advances one speaker every 3 seconds.
                LaunchedEffect(speakerIndex.intValue) {
                    delay(3_000)
                    // The modulo wraps the index, so with 3 speakers it cycles 0, 1, 2, 0. The
                    // fallback of 1 avoids division by zero if speakers turns null between checks,
                    // and the index then resets to 0.
                    speakerIndex.intValue = (speakerIndex.intValue + 1) % (model.speakers?.size ?: 1)
                }
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                val currentMonth = model.currentMonth
                if (currentMonth != null) {
                    Text(
                        text = currentMonth,
                        color = AppColors.textSecondary,
                        maxLines = 1,
                        style = appTypography().titleSmall
                    )
                    Spacer(Modifier.height(appDimens().spaceMedium))
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, AppColors.border, RoundedCornerShape(6))
                        .clickable { viewModel.openWebinar(navController, model) }
                        .padding(appDimens().spaceMedium)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.3f)
                            .aspectRatio(1.94f)
                    ) {
                        RemoteImage(
                            model.title,
                            model.bannerImg,
                            scaleType = 3,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(appDimens().spaceSmall))
                                .background(AppColors.imageBackground)
                        )
                        if (isLive) {
                            Row(
                                modifier = Modifier
                                    .background(AppColors.liveBadge, RoundedCornerShape(4))
                                    .padding(
                                        horizontal = appDimens().spaceMedium,
                                        vertical = appDimens().spaceSmall
                                    )
                                    .align(Alignment.BottomStart),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Canvas(modifier = Modifier.size(1.dp)) {
                                    drawCircle(color = Color.Red)
                                }
                                Spacer(Modifier.padding(start = appDimens().spaceTiny))
                                Text(
                                    text = stringResource(2132017996),
                                    color = Color.White,
                                    fontWeight = Y0.z_2.k,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = appTypography().labelSmall
                                )
                            }
                        }
                    }

                    Spacer(Modifier.width(appDimens().spaceMedium))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.7f)
                    ) {
                        Text(
                            text = model.title ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColors.textPrimary,
                            fontWeight = Y0.z_2.k,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = appTypography().titleMedium
                        )
                        Spacer(Modifier.height(appDimens().spaceSmall))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            val date = model.date
                            if (date != null) {
                                IconText(
                                    ImageVector.vectorResource(2131231009),
                                    convertDate(date, "yyyy-MM-dd'T'hh:mm:ss.000'Z'", "d MMMM, YY", true, true),
                                    Modifier.padding(end = 2.dp)
                                )
                            }
                            Spacer(Modifier.width(appDimens().spaceSmall))
                            val startTime = model.startTime
                            if (startTime != null) {
                                IconText(
                                    ImageVector.vectorResource(2131231024),
                                    convertDate(startTime, "HH:mm:ss", "h:mm a")
                                        .replace("AM", "am", false)
                                        .replace("PM", "pm", false) + " IST",
                                    Modifier.padding(start = 2.dp)
                                )
                            }
                        }
                        Spacer(Modifier.height(appDimens().spaceMedium))
                        AnimatedContent(
                            targetState = speakerIndex.intValue,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            label = "Speaker"
                        ) { index ->
                            Text(text = model.speakers?.getOrNull(index)?.name.orEmpty())
                        }
                    }
                }
            }
        }

        @JvmStatic
        @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
        @Composable
        fun WebinarList(navController: NavController, type: String?) {
            val viewModel: WebinarViewModel = hiltViewModel()
            // Keyed on Unit, so webinars load once when the list enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.loadWebinars(type)
            }
            val webinars = viewModel.webinars.collectAsLazyPagingItems()
            // The refreshing flag follows the paging refresh state rather than a local flag, so it
            // clears when the load ends or fails.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = webinars.loadState.refresh is LoadState.Loading,
                onRefresh = { viewModel.refresh() }
            )
            // Each new refreshEvent value reruns this effect and refreshes the paging data. It
            // also runs once on first composition.
            LaunchedEffect(viewModel.refreshEvent.value) {
                webinars.refresh()
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
                    .semantics { testTagsAsResourceId = true }
            ) {
                val outerPadding = appDimens().spaceLarge
                LazyColumn(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    contentPadding = PaddingValues(outerPadding),
                    verticalArrangement = Arrangement.spacedBy(appDimens().spaceListItem)
                ) {
                    items(count = webinars.itemCount) { index ->
                        webinars[index]?.let { WebinarCard(navController, it) }
                    }
                }

                // Skeleton while the first page loads
                if (webinars.loadState.refresh is LoadState.Loading) {
                    Box(
                        modifier = Modifier
                            .padding(appDimens().spaceLarge)
                            .fillMaxSize()
                            .background(Color.White)
                    ) {
                        Column(modifier = Modifier.shimmer()) {
                            repeat(6) {
                                Row(
                                    modifier = Modifier.padding(bottom = appDimens().spaceLarge),
                                    horizontalArrangement = Arrangement.spacedBy(appDimens().spaceLarge)
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .size(appDimens().sizeThumbnail)
                                            .background(AppColors.placeholder)
                                    )
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .fillMaxWidth(),
                                        verticalArrangement = Arrangement.spacedBy(appDimens().sizeSmall)
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(appDimens().spaceLarge)
                                                .background(AppColors.placeholder)
                                        )
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth(0.7f)
                                                .height(appDimens().sizeSmall)
                                                .background(AppColors.placeholder)
                                        )
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth(0.7f)
                                                .height(appDimens().sizeSmall)
                                                .background(AppColors.placeholder)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // The empty state appears only after loading ends with no items. If a load failed,
                // the error box below is drawn over it.
                if (webinars.itemCount == 0 && webinars.loadState.refresh !is LoadState.Loading) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(2131231060),
                            contentDescription = "No-data-available",
                            modifier = Modifier,
                            tint = AppColors.placeholder
                        )
                        Spacer(Modifier.padding(appDimens().spaceMedium))
                        Text(
                            text = stringResource(2132018146),
                            modifier = Modifier,
                            color = AppColors.placeholder,
                            textAlign = TextAlign.Center,
                            style = appTypography().headlineSmall
                        )
                        Text(
                            text = stringResource(2132017900),
                            color = AppColors.placeholder,
                            textAlign = TextAlign.Center,
                            style = appTypography().bodySmall
                        )
                    }
                }

                // An append error takes priority over a refresh error when both are present. The
                // white background hides the list and the empty state underneath.
                if (webinars.loadState.refresh is LoadState.Error || webinars.loadState.append is LoadState.Error) {
                    val error = if (webinars.loadState.append is LoadState.Error) {
                        (webinars.loadState.append as LoadState.Error).error
                    } else {
                        (webinars.loadState.refresh as LoadState.Error).error
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White)
                    ) {
                        ErrorMessage(
                            error.message
                                ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 120.dp),
                            { viewModel.retry() }
                        )
                    }
                }

                // Placed last so the indicator draws above the skeleton, the empty state and the
                // error box.
                PullRefreshIndicator(
                    refreshing = webinars.loadState.refresh is LoadState.Loading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

        @JvmStatic
        fun createDatabaseBuilder(context: Context, klass: Class<*>, name: String?): J3.r_2 {
            // Blank names such as "  " are rejected too, not only null and empty ones.
            if (name.isNullOrBlank()) {
                throw IllegalArgumentException(
                    "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                )
            }
            return J3.r_2(context, klass, name)
        }

        @JvmStatic
        fun isNotProvisionedCtorError(e: Throwable): Boolean {
            // True only when u2.v_2.a equals 34, the error is a NoSuchMethodError, and its message
            // names the NotProvisionedException constructor. A null message returns false before
            // the !! is reached.
            return u2.v_2.a == 34 && e is NoSuchMethodError && e.message != null &&
                e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        @JvmStatic
        fun isResourceBusyCtorError(e: Throwable): Boolean {
            // Same test as isNotProvisionedCtorError, applied to the ResourceBusyException
            // constructor.
            return u2.v_2.a == 34 && e is NoSuchMethodError && e.message != null &&
                e.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
        }

        @JvmStatic
        fun onLoad(context: q5.h_2) {
        }

        @JvmStatic
        fun onShow(context: q5.h_2) {
        }

        @JvmStatic
        fun onHide(context: q5.h_2) {
        }

        @JvmStatic
        fun onPaused(context: q5.e_2) {
        }

        @JvmStatic
        fun onStopped(context: q5.e_2) {
        }

        @JvmStatic
        fun onDetached(context: q5.f_2) {
        }
}

/**
 * WebinarUi.showWebinarList(changed, composer, type, navController): R8's static form of the
 * upcoming list's composable WebinarList(navController, type), run on the composer handed in.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun WebinarUi.Companion.showWebinarList(changed: Int, composer: androidx.compose.runtime.Composer, type: String?, navController: NavController) {
    val content: @Composable () -> Unit = { WebinarUiRest.WebinarList(navController, type) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
