/*
 * Runs one of several behaviours chosen by branch. The four untyped slots primary, context, target
 * and owner hold different objects per branch and are cast back inside invoke, so the slot layout
 * each caller fills must match the casts of the branch it picks, or invoke throws
 * ClassCastException. The invoke argument is the branch's input: a lazy list or staggered grid
 * scope to fill, an ActivityResult from a document picker, or counselling session data. Every
 * branch returns Unit, so callers use the object for its side effects only.
 */
package app.resume.landing

import androidx.compose.runtime.MutableState
import viewcompat.StatusCallback
import resultlauncher.PermissionLauncher
import lazylist.LazyListScope
import staggeredgrid.LazyStaggeredGridScope
import staggeredgrid.StaggeredItemsSpec
import pager.PagerStateHolder
import datasource.DataSource
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController
import units.Dp
import ui.StatusBarState
import ui.StatusBarDisposableEffect
import app.ui.DispatchLambda
import app.ui.ComposeItemLambda
import app.ui.ScreenContentRenderer
import app.helpers.FileUtils
import app.home.CourseSearchViewModel
import app.home.LazyItemLookupLambda
import app.home.LazyListItemContent
import app.home.SearchUiState
import app.onboarding.ScreenContentLambda
import app.jobs.FilterKeyHolders
import app.jobs.JobItemRenderer
import app.jobs.JobLocationContent
import app.jobs.StateCitySelectionViewModel
import app.jobs.WishlistSlots
import app.navigation.screens.QueryParam
import app.navigation.screens.ScheduleAppointmentScreen
import counselling.BookingAction
import app.jobapply.JobApplyViewModel4
import app.jobapply.JobFlowViewModel
import app.jobapply.UpdateDocumentDetail
import app.jobapply.UpdateDocumentDetail2
import activityresult.ActivityResult
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import com.dorreren.usermanagement.data.model.response.CounsellingSessionData
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * ResumeActionHandler's branches 1 (status bar effect), 3 (counselling reschedule), 6, 7, 8, 10, 12
 * (lazy list and grid content), 14 and the fallback (picked document results), moved here from
 * ResumeActionHandler.kt with the two constructors only they use, every line kept, until the names
 * they call compile (DispatchLambda and the list renderers of the start's cycle, and names no file
 * holds yet). Nothing constructs these branches yet.
 */
class ResumeActionHandlerRest(
    val branch: Int,
    val primary: Any?,
    val context: Any?,
    val target: Any?,
    val owner: Any?,
    // only distinguishes this constructor's signature; the value is not used
    marker: Boolean
) : Function1<Any?, Any?> {

    /**
     * Maps its arguments into the slots as dispatch to primary, context to context, lifecycleOwner
     * to target and state to owner, with the branch supplied by the caller.
     */
    constructor(
        context: Context,
        dispatch: DispatchLambda,
        state: MutableState<*>,
        lifecycleOwner: LifecycleOwner,
        branch: Int
    ) : this(branch, dispatch, context, lifecycleOwner, state, false)

    /**
     * Always builds branch 6, with slots laid out as branch 6 reads them: view model in primary,
     * search query in context, categories in target and the measured grid width in owner.
     */
    constructor(
        viewModel: CourseSearchViewModel,
        gridWidth: MutableState<Dp>,
        categories: String,
        searchQuery: String
    ) : this(6, viewModel, searchQuery, categories, gridWidth, false)

    override fun invoke(value: Any?): Any? = when (branch) {
        // Paints the status bar with colorDarkTest and sets its icons to the light style, then
        // hands the window, context, view and state to StatusBarDisposableEffect.
        1 -> {
            val ctx = context as Context
            val window = primary as Window
            window.statusBarColor = ctx.getColor(R.color.colorDarkTest)
            val view = target as View
            StatusCallback(window, view).setAppearanceLightStatusBars(false)
            StatusBarDisposableEffect(window, ctx, view, owner as StatusBarState)
        }
        // Decides whether a counselling session may still be rescheduled, from its start time and
        // the session's cutoff hours.
        3 -> {
            val sessionData = value as CounsellingSessionData?
            val item = primary as CounsellingEntitlementModel
            // A missing start time or cutoff counts as 0, so neither null case throws.
            val startTimeMs = item.startTime ?: 0L
            val cutoffHrs = sessionData?.cutoffHours ?: 0f
            // Whole cutoff hours come off here and the fractional hour below. For a 10:00 start
            // with cutoff 2.5, 2 hours give 08:00, and 0.5 × 3,600,000 gives 1,800,000 ms, so the
            // cutoff moment is 07:30.
            val cutoffStartMs = startTimeMs - TimeUnit.HOURS.toMillis(cutoffHrs.toLong())
            val msOffset = ((cutoffHrs % 1) * 60f * 60f * 1000).toLong()
            val nowMs = System.currentTimeMillis()
            // Opens the reschedule screen if now is before the cutoff moment or at or after the
            // start. Only the span in between, 07:30 to 10:00 in the example, shows the
            // lapsed-window snackbar through owner.
            if (cutoffStartMs - msOffset > nowMs || nowMs >= startTimeMs) {
                val analytics = ScheduleAppointmentScreen.logEvent(
                    QueryParam("type", BookingAction.RESCHEDULE),
                    QueryParam("productNo", item.productNumber),
                    QueryParam("bookingId", item.bookingId),
                    QueryParam("hostId", sessionData?.hostUserId),
                    QueryParam("slug", item.slug),
                    QueryParam("queryParams", context as String)
                )
                NavController.navigateWithDefaults(target as NavController, analytics, null, 6)
            } else {
                (owner as Function1<Any?, Any?>).invoke(SnackBarData("The window to reschedule has lapsed. Please connect with the counselors to reschedule your counseling session.", ScrollDirection.TOP, SnackBarDuration.Short, R.drawable.ic_snackbar_check, false))
            }
            Unit
        }
        // Fills the search results grid, but only once the grid width held in owner is above zero,
        // so nothing is added before that width has been set.
        6 -> {
            val scope = value as LazyStaggeredGridScope
            if ((owner as MutableState<Dp>).value.value > 0f) {
                val categories = target as String
                val vm = primary as CourseSearchViewModel
                val searchQuery = context as String
                // The header item goes in first, so it sits above the category cards.
                scope.item(content = ScreenContentRenderer(categories, vm, searchQuery, 8))
                val items = (vm.filteredState.value as SearchUiState).categories
                val categoryCount = items.size
                val contentTypeProvider = LazyItemLookupLambda(items, 14)
                val itemProvider = ComposeItemLambda(items, vm, searchQuery, 2)
                // Adds one staggered item per category of the current filtered state, with content
                // types from LazyItemLookupLambda and the cards drawn by ComposeItemLambda.
                scope.intervals.addItems(categoryCount, StaggeredItemsSpec(null, contentTypeProvider, null, itemProvider))
            }
            Unit
        }
        7 -> {
            val scope = value as LazyListScope
            // Shows at most the first six entries; a shorter list is shown whole.
            val items = (primary as List<*>).take(6)
            scope.items(items.size, null, LazyItemLookupLambda(items, 15), LazyListItemContent(items, target as NavController, context as PermissionLauncher, owner as DispatchLambda, 0))
            Unit
        }
        8 -> {
            val scope = value as LazyListScope
            val uiState = primary as AppliedJobsUIState
            // While either the draft or the submitted jobs are still loading, the list shows a
            // single placeholder slot instead of any job rows.
            if (!uiState.isDraftJobsLoading && !uiState.isSubmittedJobsLoading) {
                val jobs = target as List<*>
                scope.items(jobs.size, content = JobItemRenderer(context as NavController, owner as DispatchLambda, jobs))
            } else {
                scope.item(content = WishlistSlots.wishlistSlot)
            }
            Unit
        }
        // Items are added in a fixed order (job location, a sticky header holding the pager, then
        // the pager's page content), and the lazy list shows them in that order.
        10 -> {
            val scope = value as LazyListScope
            val vm = primary as JobDetailViewModel
            scope.item(content = JobLocationContent(vm, 1))
            val pagerState = context as PagerStateHolder
            val pageState = target as CoroutineScope
            scope.stickyHeader(content = ScreenContentLambda(pagerState, pageState))
            scope.item(content = ScreenContentRenderer(pagerState, vm, owner as DataSource, 12))
            Unit
        }
        12 -> {
            val scope = value as LazyListScope
            val states = primary as List<*>
            // An empty state list shows a single empty-state item rather than zero rows.
            if (states.isEmpty()) {
                scope.item(content = FilterKeyHolders.emptyStateContent)
            } else {
                scope.items(states.size, null, LazyItemLookupLambda(states, 21), LazyListItemContent(states, target as StateCitySelectionViewModel, context as DispatchLambda, owner as String))
            }
            Unit
        }
        // Handles a picked document for the job flow. Results other than RESULT_OK are ignored.
        14 -> {
            val result = value as ActivityResult
            if (result.resultCode == RESULT_OK) {
                // The size comes from the provider's "_size" column. It stays null when the query
                // gives no cursor, no row or no such column, and a null size is still accepted;
                // only a known size of 0 is rejected.
                val fileUri = result.data?.getData()
                val ctx = context as Context
                val size: Long? = fileUri?.let { u ->
                    ctx.contentResolver.query(u, null, null, null, null)?.use { it.getColumnIndex("_size").takeIf { c -> it.moveToFirst() && c != -1 }?.let(it::getLong) }
                }
                val snack = primary as Function1<Any?, Any?>
                if (fileUri != null && (size == null || size != 0L)) {
                    try {
                        // If the persistable read grant fails, the failure is logged and the copy
                        // below still goes ahead.
                        ctx.contentResolver.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: SecurityException) {
                        Log.d("FAILED TO TAKE PERMI", e.message.orEmpty())
                    }
                    // A null copy ends the branch with no event and no message.
                    val file = FileUtils.copyUriToCache(ctx, fileUri)
                    if (file != null) {
                        // Within the limit, the pending document id gets an update event, then the
                        // id is cleared so a later pick is not tied to the same document. If no id
                        // is pending, no event is sent but the id is still cleared.
                        if (FileUtils.isFileUnderLimit(file)) {
                            val docId = owner as MutableState<String?>
                            (docId.value)?.let { id -> (target as JobFlowViewModel).handleEvent(UpdateDocumentDetail(fileUri, id, file)) }
                            docId.value = null
                        } else {
                            snack.invoke(SnackBarData(ctx.getString(R.string.error_file_size), ScrollDirection.TOP, SnackBarDuration.Short, R.drawable.ic_snackbar_check, false))
                        }
                    }
                } else {
                    snack.invoke(SnackBarData(ctx.getString(R.string.error_invalid_file_uri), ScrollDirection.TOP, SnackBarDuration.Short, R.drawable.ic_snackbar_check, false))
                }
            }
            Unit
        }
        else -> {
            // The same picked-document handling as branch 14, but the update goes to
            // JobApplyViewModel4 as UpdateDocumentDetail2 with the cached path.
            val result = value as ActivityResult
            if (result.resultCode == RESULT_OK) {
                val fileUri = result.data?.getData()
                val ctx = context as Context
                val size: Long? = fileUri?.let { u ->
                    ctx.contentResolver.query(u, null, null, null, null)?.use { it.getColumnIndex("_size").takeIf { c -> it.moveToFirst() && c != -1 }?.let(it::getLong) }
                }
                val snack = primary as Function1<Any?, Any?>
                if (fileUri != null && (size == null || size != 0L)) {
                    try {
                        ctx.contentResolver.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: SecurityException) {
                        Log.d("FAILED TO TAKE PERMI", e.message.orEmpty())
                    }
                    val path = FileUtils.copyUriToCache(ctx, fileUri)
                    if (path != null) {
                        if (FileUtils.isFileUnderLimit(path)) {
                            File(path)
                            val docId = owner as MutableState<String?>
                            (docId.value)?.let { id -> (target as JobApplyViewModel4).onAction(UpdateDocumentDetail2(fileUri, id, path)) }
                            docId.value = null
                        } else {
                            snack.invoke(SnackBarData(ctx.getString(R.string.error_file_size), ScrollDirection.TOP, SnackBarDuration.Short, R.drawable.ic_snackbar_check, false))
                        }
                    }
                } else {
                    snack.invoke(SnackBarData(ctx.getString(R.string.error_invalid_file_uri), ScrollDirection.TOP, SnackBarDuration.Short, R.drawable.ic_snackbar_check, false))
                }
            }
            Unit
        }
    }
}
