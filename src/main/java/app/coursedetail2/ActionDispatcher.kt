/*
 * Turns one UI gesture into a zero-argument function that a composable can keep and call later.
 * The integer kind picks one branch, and that branch casts target and argument to the types it
 * expects. A branch then sends an event to a view model, navigates through a NavController, or
 * forwards data to a callback. Several branches first read the view model's current state and do
 * nothing unless a flag allows it. The kind has to match the pair of objects passed in, or the
 * cast in that branch throws when the function is invoked.
 */
package app.coursedetail2

import androidx.navigation.NavController
import app.jobs.AllFunctionalAreasViewModel
import app.jobs.BuildYourProfileViewModel
import app.jobs.EnableSearchSkill
import app.jobs.ExperienceUpdated
import app.jobs.JobDetailViewModel
import app.jobs.JobsFilterViewModel
import app.jobs.UpdateBackNavigationClick
import app.jobs.uiState
import app.jobapply.ExperienceFormViewModel
import app.jobapply.JobApplyViewModel4
import app.jobapply.UpdateDocumentDetail2
import app.navigation.screens.AllFunctionalAreas
import app.navigation.screens.AllSkills
import app.navigation.screens.QueryParam
import androidx.paging.compose.LazyPagingItems
import android.app.DatePickerDialog
import androidx.compose.runtime.FloatState
import com.dorreren.usermanagement.data.model.DocumentModel
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.State
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.CategoryResponseModel
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import app.ui2.ScrollDirection
import androidx.compose.material3.SnackbarDuration
import androidx.compose.foundation.lazy.LazyListState
import app.home.ResumeEvent
import app.home.WishlistViewModel
import app.jobapply.NavigationLambda
import app.jobapply.SaveEducation
import app.jobapply.ExperienceEditViewModel
import app.jobapply.JobApplyViewModel
import app.navigation.screens.ExperienceFormScreen
import app.webview.WebViewController
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dorreren.usermanagement.R

/**
 * Runs one of several UI actions, chosen by [actionType], using [target] and [argument].
 */
class ActionDispatcher(
    val actionType: Int,
    val target: Any?,
    val argument: Any?
) : () -> Unit {

    /**
     * Each call runs exactly one branch. Kind, target and argument are fixed at construction, so
     * calling it again repeats the same action on the same objects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (actionType) {
            // Course detail back press: it does nothing while canNavigateBack is false. Otherwise
            // it pops the back stack first and then sends NavigateBack2.
            1 -> {
                val vm = target as CourseDetailViewModel2
                val uiState = vm.uiState.value
                if (uiState.canNavigateBack) {
                    val nav = argument as NavController
                    nav.popBackStack()
                    vm.onAction(NavigateBack2.INSTANCE)
                }
            }
            // The checkout city is cleared by sending CityChanged with an empty city string. The
            // savedAddresses list is also emptied directly, so addresses from the old city are
            // dropped.
            2 -> {
                val ctx = argument as Context
                val vm = target as CheckoutViewModel
                vm.onIntent(CityChanged(ctx, ""))
                vm.savedAddresses.value = emptyList()
            }
            // Same pattern for the address form: it sends CityChanged2 with empty text and then
            // empties cityOptions.
            3 -> {
                val ctx = argument as Context
                val vm = target as AddressViewModel
                vm.handleAction(CityChanged2(ctx, ""))
                vm.cityOptions.value = emptyList()
            }
            // The argument is the course slug, which is passed unchanged inside RefreshSlug, even
            // if it is empty.
            4 -> {
                val vm = target as CourseDetailViewModel
                val slug = argument as String
                vm.onEvent(RefreshSlug(slug))
            }
            // Mirrors kind 1 for CourseDetailViewModel: it pops only when canNavigateBack is true,
            // then sends NavigateBack.
            5 -> {
                val vm = target as CourseDetailViewModel
                val uiState = vm.uiState.value
                if (uiState.canNavigateBack) {
                    val nav = argument as NavController
                    nav.popBackStack()
                    vm.onEvent(NavigateBack.INSTANCE)
                }
            }
            6 -> {
                val ctx = target as Context
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no default network, activeNetwork is null, so caps is null, connected is
                // false and the offline snackbar is shown.
                val activeNetwork = cm.getActiveNetwork()
                val caps = activeNetwork?.let { cm.getNetworkCapabilities(it) }
                // Connected means a Wi-Fi or cellular transport is available
                val connected = caps?.hasTransport(1) == true || caps?.hasTransport(0) == true
                if (!connected) {
                    // The callback is reached only when offline. When connected, this kind shows
                    // nothing.
                    val message = ctx.getString(R.string.payment_offline_message)
                    val snackData = SnackBarData(message, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false)
                    val callback = argument as (SnackBarData) -> Unit
                    callback.invoke(snackData)
                }
            }
            // It is ignored while disableUserInteraction is true. Otherwise ResumeEvent is sent
            // before the pop, which is the reverse of the order in kinds 1 and 5.
            7 -> {
                val vm = target as WishlistViewModel
                if (!vm.state.value.disableUserInteraction) {
                    vm.onEvent(ResumeEvent)
                    val nav = argument as NavController
                    nav.popBackStack()
                }
            }
            // Roles are swapped here: the argument is the tapped category and the target is the
            // callback. That callback receives the slug and the title, and either may be null.
            8 -> {
                val category = argument as CategoryResponseModel
                val callback = target as (String?, String?) -> Unit
                callback.invoke(category.slug, category.title)
            }
            // Loads the URL currently held in state. A null URL skips the load entirely.
            9 -> {
                val urlHolder = target as State<String?>
                val url = urlHolder.value
                if (url != null) {
                    val controller = argument as WebViewController
                    controller.launchLoad(url)
                }
            }
            10 -> {
                val vm = target as AllFunctionalAreasViewModel
                val state = vm.uiState.value
                // Selected ids are joined with ", ", so ids 3 and 7 become "3, 7".
                val selectedIds = state.functionalAreaItems
                    .filter { it.isSelected.value }
                    .map { it.id }
                    .joinToString(", ")
                val nav = argument as NavController
                val blackboard = nav.previousBackStackEntry
                // An empty join becomes null, so a selection that has been emptied clears any
                // value set earlier instead of writing an empty string.
                val ids = if (selectedIds.isEmpty()) null else selectedIds
                // The result is stored on the screen underneath before the pop, so that screen
                // finds it under "functional_area_ids". If there is no previous entry, nothing is
                // stored but the pop still happens.
                blackboard?.savedStateHandle?.set("functional_area_ids", ids)
                nav.popBackStack()
            }
            11 -> {
                val vm = target as JobsFilterViewModel
                val experienceHolder = argument as FloatState
                // The slider value is truncated toward zero before becoming text: 4.8f gives 4,
                // which gives "4".
                vm.handleIntent(ExperienceUpdated(experienceHolder.floatValue.toInt().toString()))
            }
            // The opposite direction to kind 10: it opens the functional area list and passes the
            // current selection as the functional_area_ids query parameter, or null when nothing
            // is selected.
            12 -> {
                val vm = target as JobsFilterViewModel
                val state = vm.state.value
                val selectedIds = state.functionalAreaItems
                    .filter { it.isSelected.value }
                    .map { it.id }
                    .joinToString(", ")
                val route = AllFunctionalAreas
                val ids = if (selectedIds.isEmpty()) null else selectedIds
                val query = route.createRoute(QueryParam("functional_area_ids", ids))
                val nav = argument as NavController
                nav.navigate(query)
            }
            13 -> {
                val ctx = target as Context
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.getActiveNetwork()
                if (activeNetwork != null) {
                    val caps = cm.getNetworkCapabilities(activeNetwork)
                    // Same transport test as kind 6. The failed paging load is retried only when
                    // it passes; offline taps do nothing and show no message.
                    val connected = caps?.hasTransport(1) == true || caps?.hasTransport(0) == true
                    if (connected) {
                        (argument as LazyPagingItems<*>).retry()
                    }
                }
            }
            14 -> {
                val vm = target as BuildYourProfileViewModel
                val state = vm.uiState.value
                // Acts only while skill search is enabled. It switches search off first and then
                // navigates.
                if (state.isSkillSearchEnabled) {
                    vm.onEvent(EnableSearchSkill(false))
                    // The ids are read from uiState.value again after the event, not from the
                    // earlier snapshot in state.
                    val selectedIds = vm.uiState.value.skillItems
                        .filter { it.isSelected.value }
                        .map { it.id }
                        .joinToString(", ")
                    val route = AllSkills
                    val ids = if (selectedIds.isEmpty()) null else selectedIds
                    val query = route.createRoute(QueryParam("skill_ids", ids))
                    val nav = argument as NavController
                    nav.navigate(query)
                }
            }
            15 -> {
                val vm = target as JobDetailViewModel
                val uiState = vm.uiState.value
                // It pops only when backNavigationClick is false. UpdateBackNavigationClick is
                // sent on every call, whether or not the pop happened.
                if (!uiState.backNavigationClick) {
                    val nav = argument as NavController
                    nav.popBackStack()
                }
                vm.onAction(UpdateBackNavigationClick())
            }
            16 -> {
                val vm = target as JobApplyViewModel
                val nav = argument as NavController
                // Navigation is not done here: the NavController goes into SaveEducation, and the
                // view model decides when to use it.
                vm.onEvent(SaveEducation(NavigationLambda(nav, 1)))
            }
            17 -> {
                // Roles are swapped: the argument is the view model and the target is the
                // NavController.
                val vm = argument as ExperienceEditViewModel
                val items = vm.uiState.value.experienceList
                // True if any entry has currentlyWorking exactly true. A null counts as not
                // working, and an empty list gives false.
                val isCurrentlyWorking = items.any { it.currentlyWorking == true }
                // The whole experience list travels in the route as JSON made by Gson, next to the
                // checkbox flag.
                val query = ExperienceFormScreen.createRoute(
                    QueryParam("isCurrentlyWorkingCheckBoxShow", isCurrentlyWorking),
                    QueryParam("experienceList", Gson().toJson(vm.uiState.value.experienceList.toList()))
                )
                val nav = target as NavController
                nav.navigate(query)
            }
            18 -> {
                val vm = target as ExperienceFormViewModel
                // The date picker opens only when the user is not currently working there.
                // Otherwise the tap is ignored.
                if (!vm.uiState.value.isCurrentlyWorking) {
                    val picker = argument as DatePickerDialog
                    picker.show()
                }
            }
            19 -> {
                val vm = target as JobApplyViewModel4
                val document = argument as DocumentModel
                // Resets the document entry: only docName is kept from the model, and both URIs
                // are cleared to null.
                vm.onAction(UpdateDocumentDetail2(actualFileUri = null, docName = document.docName, uri = null))
            }
            20 -> {
                // Forwards the tapped applied-course item to the callback unchanged.
                val callback = target as (UserRecentActivityResponse.AppliedCourseObject) -> Unit
                callback.invoke(argument as UserRecentActivityResponse.AppliedCourseObject)
            }
            // Kind 0 (its scroll, PagerRefreshSuspend, copies Compose's internal scroll code) is in
            // ActionDispatcherRest.kt (left out); here it does nothing.
            0 -> {}
            else -> {
                // Any kind not listed above, including negative numbers and anything above 20,
                // lands here and treats target as an installment callback. A kind meant for
                // another branch fails on this cast.
                val callback = target as (MyPaymentsResponse.StudentInstallments.Installment) -> Unit
                callback.invoke(argument as MyPaymentsResponse.StudentInstallments.Installment)
            }
        }
    }
}
