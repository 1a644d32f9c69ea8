package app.resume.landing

import composeruntime.CountState
import composeruntime.MutableState
import viewcompat.StatusCallback
import resultlauncher.PermissionLauncher
import lazylist.LazyListScope
import staggeredgrid.LazyStaggeredGridScope
import staggeredgrid.StaggeredItemsSpec
import pager.PagerStateHolder
import datasource.DataSource
import threading.internal.ActionHandler
import navigation.NavController
import units.Dp
import ui.StatusBarState
import ui.StatusBarDisposableEffect
import app.ui.DispatchLambda
import app.ui.ComposeItemLambda
import app.ui.ScreenContentRenderer
import app.ui2.ScrollDirection
import app.coursedetail.SnackBarDuration
import app.coursedetail.SwipeDirection
import app.helpers.FileUtils
import app.home.CourseSearchViewModel
import app.home.LazyItemLookupLambda
import app.home.LazyListItemContent
import app.home.SearchUiState
import app.onboarding.ScreenContentLambda
import app.jobs.AppliedJobsUIState
import app.jobs.CareerProDocumentViewModel
import app.jobs.DeleteDraftDocument
import app.jobs.FilterKeyHolders
import app.jobs.JobDetailViewModel
import app.jobs.JobItemRenderer
import app.jobs.JobLocationContent
import app.jobs.JobsViewModel
import app.jobs.ShareJobLambda
import app.jobs.StateCitySelectionViewModel
import app.jobs.UpdateJobApplicationAndTrackStatus
import app.jobs.WishlistSlots
import app.navigation.screens.QueryParam
import app.navigation.screens.ScheduleAppointmentScreen
import app.assessment.AssessmentViewModel
import app.assessment.ShareTestLinkAction
import app.assessment.SwitchShareLoadingState
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.ShareCourseCoroutine
import counselling.BookingAction
import counselling.CounsellingLandingViewModel
import counselling.ShareCounsellingAction
import app.jobapply.JobApplyViewModel4
import app.jobapply.JobFlowViewModel
import app.jobapply.UpdateDocumentDetail
import app.jobapply.UpdateDocumentDetail2
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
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
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.CounsellingSessionData
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import java.io.File
import java.util.concurrent.TimeUnit

// Shared callback implementation; [branch] selects which body runs on invoke.
class ResumeActionHandler(
    val branch: Int,
    val primary: Any?,
    val context: Any?,
    val target: Any?,
    val owner: Any?,
    // only distinguishes this constructor's signature; the value is not used
    marker: Boolean
) : Function1<Any?, Any?> {

    /**
     * context stays context, dispatch becomes primary, lifecycleOwner becomes target and state
     * becomes owner.
     */
    constructor(
        context: Context,
        dispatch: DispatchLambda,
        state: MutableState<*>,
        lifecycleOwner: LifecycleOwner,
        branch: Int
    ) : this(branch, dispatch, context, lifecycleOwner, state, false)

    /**
     * Argument order differs from the primary constructor: target comes before context here.
     */
    constructor(
        primary: Any?,
        target: Any?,
        context: Any?,
        owner: Any?,
        branch: Int
    ) : this(branch, primary, context, target, owner, false)

    /**
     * Fixes branch 6: searchQuery lands in context, categories in target and gridWidth in owner.
     */
    constructor(
        viewModel: CourseSearchViewModel,
        gridWidth: MutableState<Dp>,
        categories: String,
        searchQuery: String
    ) : this(6, viewModel, searchQuery, categories, gridWidth, false)

    /**
     * Fixes branch 9: the job is stored in target and the snackbar callback in owner.
     */
    constructor(
        viewModel: JobsViewModel,
        job: LearnerJobResponse.Item,
        showSnackBar: DispatchLambda,
        context: Context
    ) : this(9, viewModel, context, job, showSnackBar, false)

    /**
     * Each branch casts the slots to the types its constructor stored, so pairing a branch with
     * other types throws ClassCastException. Branch 1 returns the effect result, branch 13 a
     * Boolean, and all others Unit.
     */
    override fun invoke(value: Any?): Any? = when (branch) {
        // Branches 0, 2, 4, 5 and 11 share one shape. They turn off the view model's share-loading
        // flag, then launch the share work for the Uri in the scope held in target.
        0 -> {
            val uri = value as Uri
            (primary as CurrentUserUseCase).handleEvent(HiddenEvent(false))
            CoroutineBuilders.launchIn(target as CoroutineScope, null, null, EducationCriteriaItem(uri, context as Context, owner as MutableState<Boolean>, null), 3)
            Unit
        }
        1 -> {
            val ctx = context as Context
            val window = primary as Window
            window.statusBarColor = ctx.getColor(R.color.colorDarkTest)
            val view = target as View
            StatusCallback(window, view).setAppearanceLightStatusBars(false)
            StatusBarDisposableEffect(window, ctx, view, owner as StatusBarState)
        }
        2 -> {
            val uri = value as Uri
            (primary as AssessmentViewModel).handleAction(SwitchShareLoadingState(false))
            CoroutineBuilders.launchIn(target as CoroutineScope, null, null, ShareTestLinkAction(uri, context as Context, owner as MutableState<Boolean>, null), 3)
            Unit
        }
        3 -> {
            val sessionData = value as CounsellingSessionData?
            val item = primary as CounsellingEntitlementModel
            // A missing start time counts as 0, so nowMs >= startTimeMs always holds and
            // navigation proceeds.
            val startTimeMs = item.startTime ?: 0L
            // Without session data the cutoff is 0 hours, so the two comparisons below cover every
            // moment and rescheduling is always offered.
            val cutoffHrs = sessionData?.cutoffHours ?: 0f
            // toLong drops the fractional hours; msOffset below adds them back in milliseconds.
            val cutoffStartMs = startTimeMs - TimeUnit.HOURS.toMillis(cutoffHrs.toLong())
            // Example: cutoffHrs 2.5 gives 2 hours above and 0.5 × 3,600,000 = 1,800,000 ms here,
            // so the cutoff falls 2.5 hours before start.
            val msOffset = ((cutoffHrs % 1) * 60f * 60f * 1000).toLong()
            val nowMs = System.currentTimeMillis()
            // Navigation happens before the cutoff or once the start time has passed. Only the
            // span between cutoff and start shows the lapsed message.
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
        4 -> {
            val uri = value as Uri
            (primary as CounsellingLandingViewModel).onEvent(counselling.SwitchShareLoading(false))
            CoroutineBuilders.launchIn(target as CoroutineScope, null, null, ShareCounsellingAction(uri, context as Context, owner as MutableState<Boolean>, null), 3)
            Unit
        }
        5 -> {
            val uri = value as Uri
            val vm = primary as CourseDetailViewModel
            vm.onEvent(app.coursedetail2.SwitchShareLoading(false))
            CoroutineBuilders.launchIn(target as CoroutineScope, null, null, ShareCourseCoroutine(uri, vm, context as Context, owner as MutableState<Boolean>, null), 3)
            Unit
        }
        6 -> {
            val scope = value as LazyStaggeredGridScope
            // Nothing is emitted until the grid width has been measured above zero.
            if ((owner as MutableState<Dp>).value.value > 0f) {
                val categories = target as String
                val vm = primary as CourseSearchViewModel
                val searchQuery = context as String
                // The header item goes first, then one staggered item per category from the
                // current filtered state.
                scope.item(content = ScreenContentRenderer(categories, vm, searchQuery, 8))
                val items = (vm.filteredState.value as SearchUiState).categories
                val categoryCount = items.size
                val contentTypeProvider = LazyItemLookupLambda(items, 14)
                val itemProvider = ComposeItemLambda(items, vm, searchQuery, 2)
                scope.intervals.addItems(categoryCount, StaggeredItemsSpec(null, contentTypeProvider, null, itemProvider))
            }
            Unit
        }
        7 -> {
            val scope = value as LazyListScope
            // At most six items are shown; a shorter list shows all of them.
            val items = (primary as List<*>).take(6)
            scope.items(items.size, null, LazyItemLookupLambda(items, 15), LazyListItemContent(items, target as NavController, context as PermissionLauncher, owner as DispatchLambda, 0))
            Unit
        }
        8 -> {
            val scope = value as LazyListScope
            val uiState = primary as AppliedJobsUIState
            // While either drafts or submitted jobs are loading, a single placeholder item
            // replaces the list.
            if (!uiState.isDraftJobsLoading && !uiState.isSubmittedJobsLoading) {
                val jobs = target as List<*>
                scope.items(jobs.size, content = JobItemRenderer(context as NavController, owner as DispatchLambda, jobs))
            } else {
                scope.item(content = WishlistSlots.wishlistSlot)
            }
            Unit
        }
        9 -> {
            // A false value does nothing.
            val isWishlist = value as Boolean
            if (isWishlist) {
                val vm = primary as JobsViewModel
                // With no application statuses, a snackbar is shown instead of sending the update
                // event.
                if ((vm.state.value as AppliedJobsUIState).jobApplicationStatus.isEmpty()) {
                    val msg = (context as Context).getString(R.string.to_wishlist_job_not_available)
                    (owner as Function1<Any?, Any?>).invoke(SnackBarData(msg, ScrollDirection.TOP, SnackBarDuration.Short, R.drawable.ic_snackbar_check, false))
                } else {
                    vm.handleEvent(UpdateJobApplicationAndTrackStatus(target as LearnerJobResponse.Item, true))
                }
            }
            Unit
        }
        10 -> {
            val scope = value as LazyListScope
            val vm = primary as JobDetailViewModel
            // Emission order sets screen order. The location item comes first, then the pager
            // header that sticks while scrolling, then the page content beneath it.
            scope.item(content = JobLocationContent(vm, 1))
            val pagerState = context as PagerStateHolder
            val pageState = target as ActionHandler
            scope.stickyHeader(content = ScreenContentLambda(pagerState, pageState))
            scope.item(content = ScreenContentRenderer(pagerState, vm, owner as DataSource, 12))
            Unit
        }
        11 -> {
            val uri = value as Uri
            (primary as JobDetailViewModel).onAction(app.jobs.SwitchShareLoading(false))
            CoroutineBuilders.launchIn(target as CoroutineScope, null, null, ShareJobLambda(uri, context as Context, owner as MutableState<Boolean>, null), 3)
            Unit
        }
        12 -> {
            val scope = value as LazyListScope
            val states = primary as List<*>
            // An empty list shows a single empty-state item instead of zero rows.
            if (states.isEmpty()) {
                scope.item(content = FilterKeyHolders.emptyStateContent)
            } else {
                scope.items(states.size, null, LazyItemLookupLambda(states, 21), LazyListItemContent(states, target as StateCitySelectionViewModel, context as DispatchLambda, owner as String))
            }
            Unit
        }
        13 -> {
            val dir = value as SwipeDirection
            val state = primary as CountState
            // Clearing applies only when this progress reaches the threshold held in owner and is
            // still below 1.
            val shouldClear = state.progress() >= (owner as CountState).progress() && state.progress() < 1f
            // A StartToEnd swipe never deletes and just returns shouldClear. Any other qualifying
            // swipe deletes the draft and returns true.
            if (shouldClear && dir != SwipeDirection.StartToEnd) {
                (target as CareerProDocumentViewModel).handleEvent(DeleteDraftDocument(context as JobDraftResponse))
                true
            } else shouldClear
        }
        14 -> {
            // Results other than RESULT_OK are ignored without a message.
            val result = value as ActivityResult
            if (result.resultCode == RESULT_OK) {
                val fileUri = result.data?.getData()
                val ctx = context as Context
                // Size is null when the query returns null, has no row, or lacks a "_size" column.
                val size: Long? = fileUri?.let { u ->
                    ctx.contentResolver.query(u, null, null, null, null)?.use { it.getColumnIndex("_size").takeIf { c -> it.moveToFirst() && c != -1 }?.let(it::getLong) }
                }
                val snack = primary as Function1<Any?, Any?>
                // Only a reported size of exactly 0 rejects the file; an unknown size is accepted.
                if (fileUri != null && (size == null || size != 0L)) {
                    try {
                        // A refused persistable grant is only logged, and the copy below still
                        // runs.
                        ctx.contentResolver.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: SecurityException) {
                        Log.d("FAILED TO TAKE PERMI", e.message.orEmpty())
                    }
                    // A null copy ends handling without a message.
                    val file = FileUtils.copyUriToCache(ctx, fileUri)
                    if (file != null) {
                        if (FileUtils.isFileUnderLimit(file)) {
                            // The pending document id is consumed once and then cleared. With no
                            // id the file is not sent, though the id is still reset.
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
            // Same flow as branch 14, except the copy result is treated as a path and the update
            // goes to JobApplyViewModel4.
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
