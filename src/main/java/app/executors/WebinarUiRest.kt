/*
 * Groups unrelated static helpers in one object. There is a coroutine step that runs a block in
 * place and settles its result, and a composable that shows a DialogNavigator's back stack as
 * dialogs and completes their transitions. There are factories for a resource font, a paragraph
 * and a database builder, and two checks for one NoSuchMethodError pattern. The object also holds
 * two nullable cached drawing fields and a set of lifecycle hooks with empty bodies. ShowDialogs
 * is the only member that keeps state, all of it remembered in composition.
 */
package app.executors

import androidx.compose.ui.text.font.FontWeight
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
import androidx.compose.ui.text.font.FontFamily

/**
 * Members of WebinarUi's companion (R8 merged unrelated code into it) moved here from WebinarUi.kt,
 * every line kept, until the names they use compile: navigation's internal dialog members and R8
 * names with no adapter (q5.*, s0.s_2, u0.b_2, threading.internal.t_2, tc.u_2, Y0.G_2, Y0.y_2,
 * T0.b_2, b1.d_2, u2.v_2). The upcoming webinars' list and card are back in WebinarUi.kt.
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
            // A Throwable from block becomes the value u_2(e, false) instead of propagating, so a
            // failure goes through coroutine.g0 like any other result.
            val result: Any? = try {
                block(receiver, coroutine)
            } catch (e: Throwable) {
                u_2(e, false)
            }
            // Here block itself suspended, so nothing is handed to the coroutine yet.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.g0(result)
            // When g0 answers with the O_2.e marker, the caller also gets COROUTINE_SUSPENDED.
            if (state === O_2.e) return COROUTINE_SUSPENDED
            // A failure, including one caught above, is rethrown only after g0 has taken it. Any
            // other state is passed through O_2.s.
            if (state is u_2) throw state.a
            return O_2.s(state)
        }

        @JvmStatic
        @Composable
        fun ShowDialogs(dialogNavigator: DialogNavigator) {
            // One holder serves every dialog entry and is handed to each entry's
            // LocalOwnersProvider.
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
            TrackVisibleEntries(visibleBackStack, dialogBackStack)
            val transitionInProgress by dialogNavigator.transitionInProgress.collectAsState()
            // Holds the entries whose dialog content is currently composed. An entry is added when
            // its DisposableEffect starts and removed when that effect is disposed.
            val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
            visibleBackStack.forEach { backStackEntry ->
                val destination = backStackEntry.destination as DialogNavigator.Destination
                Dialog(
                    onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                    properties = destination.dialogProperties,
                ) {
                    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                        DisposableEffect(backStackEntry) {
                            dialogsToDispose.add(backStackEntry)
                            // On this path, leaving composition is what completes an entry's
                            // transition. The removal from dialogsToDispose comes after, so from
                            // then on the effect below handles that entry.
                            onDispose {
                                dialogNavigator.onTransitionComplete(backStackEntry)
                                dialogsToDispose.remove(backStackEntry)
                            }
                        }
                        destination.content(backStackEntry)
                    }
                }
            }
            // Handles entries in transition that have left the back stack and whose content is not
            // composed, so no onDispose will complete them; those are completed here. Entries
            // still composed are left to their onDispose.
            LaunchedEffect(transitionInProgress, dialogsToDispose) {
                transitionInProgress.forEach { entry ->
                    if (!dialogNavigator.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        dialogNavigator.onTransitionComplete(entry)
                    }
                }
            }
        }

        @JvmStatic
        fun resourceFont(resId: Int, weight: FontWeight = FontWeight.Normal): G_2 {
            // weight defaults to FontWeight.Normal, and the other three values given to G_2 are
            // fixed: 0, a new y_2() and 0.
            return G_2(resId, weight, 0, y_2(), 0)
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int,
        ): T0.b_2 {
            // Placeholders are always empty and spans default to none. maxLines, false and
            // constraints go to T0.b_2 along with the built b1.d_2.
            val placeholders: List<AnnotatedString.Range<Placeholder>> = emptyList()
            return T0.b_2(
                b1.d_2(text, style, spanStyles, placeholders, fontFamilyResolver, density),
                maxLines,
                false,
                constraints
            )
        }

        @JvmStatic
        fun createDatabaseBuilder(context: Context, klass: Class<*>, name: String?): J3.r_2 {
            // isNullOrBlank rejects null, "" and whitespace-only names such as "  " with
            // IllegalArgumentException before any J3.r_2 is built.
            if (name.isNullOrBlank()) {
                throw IllegalArgumentException(
                    "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                )
            }
            return J3.r_2(context, klass, name)
        }

        @JvmStatic
        fun isNotProvisionedCtorError(e: Throwable): Boolean {
            // Returns true only when u2.v_2.a equals 34 and e is a NoSuchMethodError whose message
            // names the android.media.NotProvisionedException constructor. The message is checked
            // for null before the !! reads it again.
            return u2.v_2.a == 34 && e is NoSuchMethodError && e.message != null &&
                e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        @JvmStatic
        fun isResourceBusyCtorError(e: Throwable): Boolean {
            // Applies the same test as isNotProvisionedCtorError, but matches the
            // android.media.ResourceBusyException constructor instead.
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
