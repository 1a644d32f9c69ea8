/*
 * Packs three jobs into one function object, and the field kind picks which branch invoke runs. It
 * can render a learning screen's past or enrolled courses into a lazy list. It can render a
 * see-all screen's course sections, empty-state messages and paging status into a lazy list. It
 * can also check location permission and providers, then either fetch a location or run a location
 * settings check. Every constructor stores its arguments in the same loosely typed fields, and
 * invoke casts them back to the types that constructor took, so each field means something
 * different per kind. The list branches treat the invoke argument as a LazyListScope, the location
 * branches ignore it, and messageState receives status text or paging error messages.
 */
package app.ui

import activity.PermissionLauncher
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import app.callbacks.NavigationCallback
import androidx.paging.LoadState
import app.home.CourseContentType
import app.home.CourseItemLambda
import app.home.CourseItemRenderer
import app.home.CourseListItems
import app.home.SeeAllUIState
import app.home.WishlistViewModel
import app.payment.AppliedCourseItem
import app.payment.MyLearningItems
import app.payment.MyLearningScreenUiState
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import compat.PermissionChecker
import composable.TrackedLambda
import app.jobapply.ListSelectionLambda
import app.jobapply.ProfileListItemLambda
import kotlin.jvm.internal.Ref
import lazy.LazyListScope
import androidx.navigation.NavController
import paging.Callback
import selection.CourseTypeSelection
import state.MutableState

/**
 * Must be built through the constructor that matches the wanted branch. invoke casts each field to
 * the type that constructor stored, so a field filled by a different constructor ends in a
 * ClassCastException at the first cast.
 */
class HomeScreenLambda : (Any?) -> Unit {
    /**
     * Selects the branch in invoke. The first constructor fixes 2 and the third fixes 1. The
     * second constructor takes kind from its caller: 0 runs the address form location path, and
     * any value other than 0, 1 and 2 runs the onboarding location path. Its fields only fit those
     * two paths, so it must not be given 1 or 2.
     */
    val kind: Int
    /**
     * Holds a Context in kinds 0 and 2 and in the onboarding path. In kind 1 it holds the screen
     * type string, which is compared with "TOP_COURSE" and "TESTIMONIAL".
     */
    val context: Any?
    val messageState: MutableState<String?>
    /**
     * Holds the screen state or view model for the branch. Kind 2 stores a MyLearningScreenUiState
     * and kind 1 a WishlistViewModel. The location paths store a view model that invoke casts to
     * AddressFormViewModel for kind 0 and to the onboarding AddressViewModel otherwise. holder,
     * request, extraState and launcher are likewise reused per kind, for example holder is a
     * NavController, a SettingsClient or an ObjectRef to the paging callback.
     */
    val viewModel: Any?
    val holder: Any?
    val request: Any?
    val extraState: Any?
    val launcher: Any?

    constructor(
        viewModel: MyLearningScreenUiState,
        holder: NavController,
        request: DispatchLambda,
        launcher: PermissionLauncher,
        context: Context,
        messageState: MutableState<String?>,
        extraState: MutableState<Any?>,
    ) {
        // Builds the learning-screen list branch. request carries a DispatchLambda, which is
        // passed on to the item lambdas as the navigation event handler.
        this.kind = 2
        this.viewModel = viewModel
        this.holder = holder
        this.request = request
        this.launcher = launcher
        this.context = context
        this.messageState = messageState
        this.extraState = extraState
    }

    /**
     * Builds the location branches. holder and request are the SettingsClient and
     * LocationSettingsRequest used when no location provider is on. extraState is set to true when
     * neither location permission is granted.
     */
    constructor(
        context: Context,
        messageState: MutableState<String?>,
        viewModel: ViewModel,
        holder: SettingsClient,
        request: LocationSettingsRequest,
        extraState: MutableState<Any?>,
        launcher: PermissionLauncher,
        kind: Int
    ) {
        this.kind = kind
        this.context = context
        this.messageState = messageState
        this.viewModel = viewModel
        this.holder = holder
        this.request = request
        this.extraState = extraState
        this.launcher = launcher
    }

    /**
     * Builds the see-all list branch. extraState carries the course type selection, holder the ref
     * to the paging callback, and launcher a string that CourseItemLambda receives as its click
     * argument.
     */
    constructor(
        context: String,
        extraState: CourseTypeSelection,
        viewModel: WishlistViewModel,
        holder: Ref.ObjectRef<*>,
        request: NavController,
        launcher: String,
        messageState: MutableState<String?>,
    ) {
        this.kind = 1
        this.context = context
        this.extraState = extraState
        this.viewModel = viewModel
        this.holder = holder
        this.request = request
        this.launcher = launcher
        this.messageState = messageState
    }


    /**
     * Only kinds 1 and 2 read event, and only as a LazyListScope to add items to. Each call
     * rebuilds that branch's items from the current field values and state, so the lambda can be
     * invoked again whenever the list must be recomposed.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            // Learning screen branch: emits either a single loading item or the rows of one course
            // list.
            2 -> {
                (event as LazyListScope).apply {
                    val state = viewModel as MyLearningScreenUiState

                    // While recent activity is loading, only the loading item is added and no
                    // course rows appear, even if the course lists are already filled.
                    if (state.isLoadingRecentActivity) {
                        item(content = MyLearningItems.loadingItem)
                    } else {
                        // These casts only run on the non-loading path, so a wrongly typed field
                        // surfaces only once loading ends.
                        val navController = holder as NavController
                        val onNavigateEvent = request as Function1<*, *>
                        val permissionLauncher = launcher as PermissionLauncher
                        val activityContext = context as Context

                        // isPastEnabled chooses exactly one list: past courses when true, enrolled
                        // courses otherwise. The two are never shown together.
                        if (state.isPastEnabled) {
                            val coursesList = state.pastCourses
                            // A null list adds nothing. An empty list still calls items with a
                            // count of 0, which adds no rows.
                            if (coursesList != null) {
                                val size = coursesList.size
                                // The content type callback, the item lambda and the count are all
                                // built from the same list instance, so the rows and their content
                                // types stay aligned by index.
                                val contentType = ListSelectionLambda(coursesList, 3)
                                // Passes no key function. Rows are rendered by AppliedCourseItem,
                                // which also receives messageState and extraState, unlike the
                                // enrolled rows below.
                                items(
                                    size,
                                    null,
                                    contentType,
                                    TrackedLambda(
                                        AppliedCourseItem(
                                            coursesList,
                                            navController,
                                            onNavigateEvent as DispatchLambda,
                                            permissionLauncher,
                                            activityContext,
                                            messageState,
                                            extraState as MutableState<Any?>
                                        ),
                                        true,
                                        -632812321
                                    )
                                )
                            }
                        } else {
                            // Enrolled rows use ProfileListItemLambda. It is given the list,
                            // navigation, launcher and context, but not messageState or
                            // extraState.
                            val enrolledList = state.enrolledCourses
                            if (enrolledList != null) {
                                val size = enrolledList.size
                                // This uses the same content type helper as the past list, but
                                // with a different int argument, so the two lists are built
                                // through different setups of that helper.
                                val contentType = ListSelectionLambda(enrolledList, 4)
                                items(
                                    size,
                                    null,
                                    contentType,
                                    TrackedLambda(
                                        ProfileListItemLambda(
                                            enrolledList,
                                            navController,
                                            onNavigateEvent as DispatchLambda,
                                            permissionLauncher,
                                            activityContext,
                                            2
                                        ),
                                        true,
                                        -632812321
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Address form location path: this checks permission, then fetches the location if a
            // provider is on, and otherwise starts a location settings check.
            0 -> {
                val ctx = context as Context

                // Fine and coarse permission are checked separately. Either one being granted is
                // enough to continue.
                val finePermission = PermissionChecker.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                val coarsePermission = PermissionChecker.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                // Only when both permissions are missing does this write the denial text and set
                // extraState to true, so observers of that state can react. No fetch or settings
                // check follows.
                if (!finePermission && !coarsePermission) {
                    messageState.value = "Permission Denied ❌"
                    (extraState as MutableState<Any?>).value = true

                } else {
                    // The granted text is written before the providers are checked, so it is shown
                    // even when the settings check runs next.
                    messageState.value = "Permission Granted ✅"

                    // getSystemService can return null. The null-safe calls below then yield null,
                    // which is not true, so a missing manager counts as both providers off and
                    // leads to the settings check.
                    val locationManager =
                        PermissionChecker.getSystemService(ctx, LocationManager::class.java)

                    val isGpsEnabled = locationManager
                        ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

                    // Either provider is enough. For example, GPS off and network on still fetches
                    // the location through the view model. With both off, the SettingsClient
                    // checks the stored request and attaches a success adapter and a resolution
                    // failure listener, which gets the permission launcher.
                    if (isGpsEnabled || locationManager
                            ?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
                    ) {
                        (viewModel as AddressFormViewModel).onEvent(
                            FetchLocation(ctx)
                        )

                    } else {
                        (holder as SettingsClient)
                            .checkLocationSettings(request as LocationSettingsRequest)
                            .addOnSuccessListener(SuccessListenerAdapter(0, NavigationCallback(18)))
                            .addOnFailureListener(
                                ResolutionFailureListener(launcher as PermissionLauncher, 0)
                            )
                    }
                }
            }

            // See-all branch. It adds the sections for the screen type, then, for every type, a
            // loading item and the paging status row or message.
            1 -> {
                // "TOP_COURSE" selects the course type sections and "TESTIMONIAL" the paged list.
                // Any other string adds neither, but the loading and paging status code after the
                // loop still runs.
                val type = context as String
                val isWishlist = type == "TOP_COURSE"
                val state = viewModel as WishlistViewModel
                // The ref is read each time it is needed, not captured once, so the paging
                // callback it holds may be swapped between reads.
                val pagingRef = holder as Ref.ObjectRef<*>
                val navController = request as NavController
                (event as LazyListScope).apply {
                    // The labelled do-while(false) runs once and gives break@cl a target. Each
                    // break skips the remaining empty-state checks but still reaches the loading
                    // and paging code after the loop.
                    cl@ do {
                        if (isWishlist) {
                            // The selection is matched by exact course type names through
                            // contains. Every branch below depends on which of the three names are
                            // present.
                            val selected = extraState as CourseTypeSelection
                            val isEmpty = selected.isEmpty()
                            val onItemClick = launcher as String

                            // Filtered path: the selection is not empty and does not hold both
                            // early career and self paced. For example, {Early Career} and
                            // {Executive, Self Paced} enter here, while {} and {Early Career, Self
                            // Paced} take the default sections further down.
                            if (!isEmpty &&
                                (!selected.contains("Early Career Courses") ||
                                        !selected.contains("Self Paced Courses"))
                            ) {
                                // With early career selected, its own section from topCoursesEC is
                                // added first. Missing data falls back to an empty list, so the
                                // section just has no rows.
                                if (selected.contains("Early Career Courses")) {
                                    val earlyCareerCourseList =
                                        (state.state.flow.value as SeeAllUIState).topCoursesEC?.courseList ?: emptyList()
                                    val earlyCareerCourseListSize = earlyCareerCourseList.size
                                    // Each section passes its list and a distinct int to both the
                                    // content type callback and CourseItemLambda, along with the
                                    // shared navController, click string and view model.
                                    items(
                                        earlyCareerCourseListSize,
                                        null,
                                        ContentTypeLambda(earlyCareerCourseList, 23),
                                        TrackedLambda(
                                            CourseItemLambda(earlyCareerCourseList, navController, onItemClick, state, 1),
                                            true,
                                            -632812321
                                        )
                                    )
                                }
                                // A second filter on executive and self paced. For example, {Early
                                // Career, Executive} enters and adds the executive section after
                                // the early career one. {Early Career} alone enters but matches
                                // neither inner test, so only the early career section is shown.
                                // {Executive, Self Paced} goes to the combined list in the else
                                // branch.
                                if (!selected.isEmpty() &&
                                    (!selected.contains("Executive Education Courses") ||
                                            !selected.contains("Self Paced Courses"))
                                ) {
                                    // Executive is checked before self paced, so a selection
                                    // holding executive never reaches the self paced sections in
                                    // this branch.
                                    if (selected.contains("Executive Education Courses")) {
                                        val executiveEducationCourseList =
                                            (state.state.flow.value as SeeAllUIState).topCourses?.paidCourses?.executiveEducationCoursesList ?: emptyList()
                                        val executiveEducationCourseListSize = executiveEducationCourseList.size
                                        items(
                                            executiveEducationCourseListSize,
                                            null,
                                            ContentTypeLambda(executiveEducationCourseList, 25),
                                            TrackedLambda(
                                                CourseItemLambda(executiveEducationCourseList, navController, onItemClick, state, 3),
                                                true,
                                                -632812321
                                            )
                                        )
                                    } else if (selected.contains("Self Paced Courses")) {
                                        // Self paced without executive adds three sections in
                                        // order: topCoursesECSPC, then the free course list, then
                                        // the paid course list.
                                        val selfPacedCourseList =
                                            (state.state.flow.value as SeeAllUIState).topCoursesECSPC?.courseList ?: emptyList()
                                        val selfPacedCourseListSize = selfPacedCourseList.size
                                        items(
                                            selfPacedCourseListSize,
                                            null,
                                            ContentTypeLambda(selfPacedCourseList, 26),
                                            TrackedLambda(
                                                CourseItemLambda(selfPacedCourseList, navController, onItemClick, state, 4),
                                                true,
                                                -632812321
                                            )
                                        )
                                        // Each section reads flow.value again, so the sections
                                        // come from the state value current at that read.
                                        val stateFlow = state.state
                                        val selfPacedCourseListFree =
                                            (stateFlow.flow.value as SeeAllUIState).topCourses?.freeCourses?.freeCoursesList
                                                ?: emptyList()
                                        val selfPacedCourseListFreeSize = selfPacedCourseListFree.size
                                        items(
                                            selfPacedCourseListFreeSize,
                                            null,
                                            ContentTypeLambda(selfPacedCourseListFree, 27),
                                            TrackedLambda(
                                                CourseItemLambda(selfPacedCourseListFree, navController, onItemClick, state, 5),
                                                true,
                                                -632812321
                                            )
                                        )
                                        val selfPacedCourseListPaid =
                                            (stateFlow.flow.value as SeeAllUIState).topCourses?.paidCourses?.paidCoursesList
                                                ?: emptyList()
                                        val selfPacedCourseListPaidSize = selfPacedCourseListPaid.size
                                        items(
                                            selfPacedCourseListPaidSize,
                                            null,
                                            ContentTypeLambda(selfPacedCourseListPaid, 28),
                                            TrackedLambda(
                                                CourseItemLambda(selfPacedCourseListPaid, navController, onItemClick, state, 6),
                                                true,
                                                -632812321
                                            )
                                        )
                                    }
                                } else {
                                    // Reached only when executive and self paced are both selected
                                    // without early career. Only the topCoursesECEC list is shown
                                    // here, not the separate executive, free or paid lists.
                                    val combinedCourseList =
                                        (state.state.flow.value as SeeAllUIState).topCoursesECEC?.courseList ?: emptyList()
                                    val combinedCourseListSize = combinedCourseList.size
                                    items(
                                        combinedCourseListSize,
                                        null,
                                        ContentTypeLambda(combinedCourseList, 24),
                                        TrackedLambda(
                                            CourseItemLambda(combinedCourseList, navController, onItemClick, state, 2),
                                            true,
                                            -632812321
                                        )
                                    )
                                }
                            } else {
                                // No filter, or both early career and self paced selected
                                val earlyCareerCourseList =
                                    (state.state.flow.value as SeeAllUIState).topCoursesECEC?.courseList ?: emptyList()
                                // Default sections, in order: topCoursesECEC, then free courses,
                                // then paid courses.
                                val earlyCareerCourseListSize = earlyCareerCourseList.size
                                items(
                                    earlyCareerCourseListSize,
                                    null,
                                    ContentTypeLambda(earlyCareerCourseList, 29),
                                    TrackedLambda(
                                        CourseItemLambda(earlyCareerCourseList, navController, onItemClick, state, 7),
                                        true,
                                        -632812321
                                    )
                                )

                                val stateFlow = state.state
                                // Despite the executive education name, this holds the free course
                                // list, and the next list holds the paid course list.
                                val executiveEducationCourseList =
                                    (stateFlow.flow.value as SeeAllUIState).topCourses?.freeCourses?.freeCoursesList
                                        ?: emptyList()
                                val executiveEducationCourseListSize = executiveEducationCourseList.size
                                // Only this section builds its content type with CourseContentType
                                // instead of ContentTypeLambda.
                                items(
                                    executiveEducationCourseListSize,
                                    null,
                                    CourseContentType(executiveEducationCourseList, 0),
                                    TrackedLambda(
                                        CourseItemLambda(executiveEducationCourseList, navController, onItemClick, state, 8),
                                        true,
                                        -632812321
                                    )
                                )
                                val executiveEducationCourseList1 =
                                    (stateFlow.flow.value as SeeAllUIState).topCourses?.paidCourses?.paidCoursesList
                                        ?: emptyList()
                                val executiveEducationCourseListSize1 = executiveEducationCourseList1.size
                                items(
                                    executiveEducationCourseListSize1,
                                    null,
                                    ContentTypeLambda(executiveEducationCourseList1, 22),
                                    TrackedLambda(
                                        CourseItemLambda(executiveEducationCourseList1, navController, onItemClick, state, 0),
                                        true,
                                        -632812321
                                    )
                                )
                            }

                            // Empty-state message for the selected combination of course types
                            if (selected.contains("Early Career Courses")
                                && !selected.contains("Executive Education Courses")
                                && !selected.contains("Self Paced Courses")
                                && (state.state.flow.value as SeeAllUIState).topCoursesEC?.courseList?.isEmpty() == true
                            ) {
                                // The early career empty message needs that list to be present and
                                // empty. A null list shows no message here.
                                item(content = CourseListItems.emptyEarlyCareerMessage)
                            } else {
                                // With only self paced selected, the message is shown and the
                                // block is left if free and paid are both empty. Otherwise it is
                                // shown if topCoursesECSPC is present and empty. break@cl keeps a
                                // second message from being added.
                                if (selected.contains("Self Paced Courses")
                                    && !selected.contains("Executive Education Courses")
                                    && !selected.contains("Early Career Courses")
                                ) {
                                    val topCourses = (state.state.flow.value as SeeAllUIState).topCourses
                                    val stateFlow = state.state
                                    if (topCourses?.freeCourses?.freeCoursesList?.isEmpty() == true
                                        && (stateFlow.flow.value as SeeAllUIState).topCourses
                                            ?.paidCourses?.paidCoursesList?.isEmpty() == true
                                    ) {
                                        item(content = CourseListItems.emptySelfPacedMessage)
                                        break@cl
                                    }
                                    val futureCourseList = (stateFlow.flow.value as SeeAllUIState).topCoursesECSPC?.courseList
                                    if (futureCourseList != null && futureCourseList.isEmpty()) {
                                        item(content = CourseListItems.emptySelfPacedMessage)
                                        break@cl
                                    }
                                }
                                // With only executive selected, an executive list that is present
                                // and empty shows its message, and the combination checks below
                                // are skipped.
                                if (selected.contains("Executive Education Courses")
                                    && !selected.contains("Early Career Courses")
                                    && !selected.contains("Self Paced Courses")
                                    && (state.state.flow.value as SeeAllUIState).topCourses
                                        ?.paidCourses?.executiveEducationCoursesList?.isEmpty() == true
                                ) {
                                    item(content = CourseListItems.emptyExecutiveEducationMessage)
                                } else {
                                    if (selected.contains("Self Paced Courses")
                                        && !selected.contains("Early Career Courses")
                                        && !selected.contains("Executive Education Courses")
                                    ) {
                                        val selfPacedCourseListFree = (state.state.flow.value as SeeAllUIState).topCourses
                                            ?.freeCourses?.freeCoursesList
                                        if (selfPacedCourseListFree != null && selfPacedCourseListFree.isEmpty()) {
                                            val selfPacedCourseListPaid = (state.state.flow.value as SeeAllUIState).topCourses
                                                ?.paidCourses?.paidCoursesList
                                            if (selfPacedCourseListPaid != null && selfPacedCourseListPaid.isEmpty()) {
                                                item(content = CourseListItems.selfPacedFallbackMessage)
                                                break@cl
                                            }
                                        }
                                    }

                                    // The checks for combinations of two types read
                                    // topCourses.paidCourses.earlyCareerCoursesList, not the
                                    // topCoursesEC or topCoursesECEC lists that the sections
                                    // render. Every list checked must be present and empty, and a
                                    // null at any step shows no message.
                                    if (selected.contains("Early Career Courses")
                                        && selected.contains("Self Paced Courses")
                                        && !selected.contains("Executive Education Courses")
                                    ) {
                                        val earlyCareerCourseList = (state.state.flow.value as SeeAllUIState).topCourses
                                            ?.paidCourses?.earlyCareerCoursesList
                                        if (earlyCareerCourseList != null && earlyCareerCourseList.isEmpty()) {
                                            val stateFlow = state.state
                                            val selfPacedCourseListFree = (stateFlow.flow.value as SeeAllUIState).topCourses
                                                ?.freeCourses?.freeCoursesList
                                            if (selfPacedCourseListFree != null && selfPacedCourseListFree.isEmpty()) {
                                                val selfPacedCourseListPaid = (stateFlow.flow.value as SeeAllUIState).topCourses
                                                    ?.paidCourses?.paidCoursesList
                                                if (selfPacedCourseListPaid != null && selfPacedCourseListPaid.isEmpty()) {
                                                    item(content = CourseListItems.emptyEarlyCareerAndSelfPacedMessage)
                                                    break@cl
                                                }
                                            }
                                        }
                                    }

                                    // Early career plus executive without self paced needs both
                                    // lists present and empty before the combined message is
                                    // added.
                                    if (selected.contains("Early Career Courses")
                                        && selected.contains("Executive Education Courses")
                                        && !selected.contains("Self Paced Courses")
                                    ) {
                                        val earlyCareerCourseList = (state.state.flow.value as SeeAllUIState).topCourses
                                            ?.paidCourses?.earlyCareerCoursesList
                                        if (earlyCareerCourseList != null && earlyCareerCourseList.isEmpty()) {
                                            val executiveEducationCourseList = (state.state.flow.value as SeeAllUIState).topCourses
                                                ?.paidCourses?.executiveEducationCoursesList
                                            if (executiveEducationCourseList != null && executiveEducationCourseList.isEmpty()) {
                                                item(content = CourseListItems.emptyEarlyCareerAndExecutiveMessage)
                                                break@cl
                                            }
                                        }
                                    }

                                    // Executive plus self paced without early career needs the
                                    // executive, free and paid lists all present and empty.
                                    if (selected.contains("Executive Education Courses")
                                        && selected.contains("Self Paced Courses")
                                        && !selected.contains("Early Career Courses")
                                    ) {
                                        val executiveEducationCourseList = (state.state.flow.value as SeeAllUIState).topCourses
                                            ?.paidCourses?.executiveEducationCoursesList
                                        if (executiveEducationCourseList != null && executiveEducationCourseList.isEmpty()) {
                                            val stateFlow = state.state
                                            val selfPacedCourseListFree = (stateFlow.flow.value as SeeAllUIState).topCourses
                                                ?.freeCourses?.freeCoursesList
                                            if (selfPacedCourseListFree != null && selfPacedCourseListFree.isEmpty()) {
                                                val selfPacedCourseListPaid = (stateFlow.flow.value as SeeAllUIState).topCourses
                                                    ?.paidCourses?.paidCoursesList
                                                if (selfPacedCourseListPaid != null && selfPacedCourseListPaid.isEmpty()) {
                                                    item(content = CourseListItems.emptyExecutiveAndSelfPacedMessage)
                                                    break@cl
                                                }
                                            }
                                        }
                                    }

                                    // All three selected needs all four lists present and empty.
                                    // This is the last check, so no break follows.
                                    if (selected.contains("Early Career Courses")
                                        && selected.contains("Executive Education Courses")
                                        && selected.contains("Self Paced Courses")
                                    ) {
                                        val earlyCareerCourseList = (state.state.flow.value as SeeAllUIState).topCourses
                                            ?.paidCourses?.earlyCareerCoursesList
                                        if (earlyCareerCourseList != null && earlyCareerCourseList.isEmpty()) {
                                            val stateFlow = state.state
                                            val executiveEducationCourseList = (stateFlow.flow.value as SeeAllUIState).topCourses
                                                ?.paidCourses?.executiveEducationCoursesList
                                            if (executiveEducationCourseList != null && executiveEducationCourseList.isEmpty()) {
                                                val uiStateFlow = stateFlow.flow
                                                val selfPacedCourseListFree = (uiStateFlow.value as SeeAllUIState).topCourses
                                                    ?.freeCourses?.freeCoursesList
                                                if (selfPacedCourseListFree != null && selfPacedCourseListFree.isEmpty()) {
                                                    val selfPacedCourseListPaid = (uiStateFlow.value as SeeAllUIState).topCourses
                                                        ?.paidCourses?.paidCoursesList
                                                    if (selfPacedCourseListPaid != null && selfPacedCourseListPaid.isEmpty()) {
                                                        item(content = CourseListItems.emptyAllCoursesMessage)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        } else if (type == "TESTIMONIAL") {
                            // The paging callback comes from the ref, not from the view model
                            // state. The state below decides whether any paged rows are added.
                            val callback = pagingRef.element as Callback<*>?
                            val refreshState = callback?.loadStates()?.refresh
                            // refreshState is null when no pager callback has been set, and null
                            // is not LoadState.NotLoading. So items are also emitted then, with
                            // itemCount falling back to 0. Items are emitted only while refresh is
                            // not LoadState.NotLoading.
                            if (refreshState !is LoadState.NotLoading) {
                                // The count is read through the ref again, and a missing callback
                                // gives 0 rows.
                                val itemCount = (pagingRef.element as Callback<*>?)?.itemCount() ?: 0
                                // The renderer receives the ref itself, not a list, so each row
                                // reads whichever callback the ref holds when that row is drawn.
                                items(
                                    count = itemCount,
                                    itemContent = TrackedLambda(
                                        CourseItemRenderer(pagingRef, navController),
                                        true,
                                        1424537860
                                    )
                                )
                            }
                        }
                    } while (false)


                    // This is added after the sections for every screen type, including
                    // "TESTIMONIAL". So it always casts the view model state to SeeAllUIState and
                    // appends the loading item whenever isLoading is set.
                    if ((state.state.flow.value as SeeAllUIState).isLoading) {
                        item(content = CourseListItems.loadingItem)
                    }
                    // Reflect the paging load states in the list and the message state
                    val callback = pagingRef.element as Callback<*>?
                    if (callback != null) {
                        // Order matters here. An error is reported only when neither refresh nor
                        // append is LoadState.NotLoading. So a refresh error while append is
                        // LoadState.NotLoading takes the append branch and clears the message
                        // instead.
                        if (callback.loadStates().refresh is LoadState.NotLoading) {
                            // A finished refresh clears any earlier error text and adds the
                            // refresh status row. Only one of the three branches runs per call.
                            messageState.value = null
                            item(content = CourseListItems.refreshStateItem)
                        } else if (callback.loadStates().append is LoadState.NotLoading) {
                            // If refresh is still active but append has finished, the message is
                            // cleared and the append status row is added instead.
                            messageState.value = null
                            item(content = CourseListItems.appendStateItem)
                        } else if (callback.loadStates().refresh is LoadState.Error
                            || callback.loadStates().append is LoadState.Error
                        ) {
                            // Append errors take precedence over refresh errors. The cast of
                            // refresh is valid because this branch is only reached when one of the
                            // two is LoadState.Error and append is not.
                            val error = if ((pagingRef.element as Callback<*>).loadStates().append is LoadState.Error)
                                ((pagingRef.element as Callback<*>).loadStates().append as LoadState.Error).error
                            else ((pagingRef.element as Callback<*>).loadStates().refresh as LoadState.Error).error

                            // The error's own message is shown when it has one. For example, an
                            // append Error with message "timeout" sets messageState to "timeout",
                            // and a null message falls back to the fixed support text. If neither
                            // state is an error, the message is left as it was.
                            messageState.value = error.message
                                ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                        }
                    }
                }

            }

            else -> {
                // Onboarding location path: the same permission and provider flow as kind 0, but
                // with the onboarding view model and different listener arguments.
                val ctx = context as Context

                // As in kind 0, either fine or coarse permission being granted lets the flow
                // continue.
                val finePermission = PermissionChecker.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                val coarsePermission = PermissionChecker.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                // With both permissions missing, the denial text and the true flag in extraState
                // are the only effects.
                if (!finePermission && !coarsePermission) {
                    messageState.value = "Permission Denied ❌"
                    (extraState as MutableState<Any?>).value = true

                } else {
                    // The granted text is set before the providers are checked, so it is shown
                    // even when the settings check follows.
                    messageState.value = "Permission Granted ✅"

                    // A null manager counts as both providers off, which sends the flow to the
                    // settings check.
                    val locationManager =
                        PermissionChecker.getSystemService(ctx, LocationManager::class.java)

                    val isGpsEnabled = locationManager
                        ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

                    // With a provider on, FetchLocation goes to handleEvent on the onboarding view
                    // model. Otherwise the settings check gets a success adapter wrapping a
                    // TellUsMoreActions value and a failure listener holding the permission
                    // launcher, each built with ints other than those in kind 0.
                    if (isGpsEnabled || locationManager
                            ?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
                    ) {
                        (viewModel as onboarding.AddressViewModel).handleEvent(
                            onboarding.FetchLocation(ctx)
                        )

                    } else {
                        (holder as SettingsClient)
                            .checkLocationSettings(request as LocationSettingsRequest)
                            .addOnSuccessListener(
                                SuccessListenerAdapter(
                                    7,
                                    onboarding.TellUsMoreActions(
                                        6
                                    )
                                )
                            )
                            .addOnFailureListener(
                                ResolutionFailureListener(
                                    launcher as PermissionLauncher,
                                    3
                                )
                            )
                    }
                }
            }
        }
    }
}
