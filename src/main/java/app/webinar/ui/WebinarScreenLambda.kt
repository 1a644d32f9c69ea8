/*
 * Implements one four-argument function whose caseIndex picks what it composes. Cases 0, 2 and 4
 * compose a paged list item, cases 1 and 3 a pager page, cases 5 and 6 a navigation destination,
 * and any other index a screen resolved through the view model. Each branch casts the four stored
 * parameters to the types it expects, so a caller must pair each caseIndex with matching values or
 * the casts throw. At call time only the second argument (item index, page number or back stack
 * entry), the third (the Composer) and, in the list cases, the fourth (change flags) are read; the
 * first is ignored.
 */
package app.webinar.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.auth.UiEventCallback
import app.compose.ComposerUtils
import app.compose.EffectHelper
import app.counselling.ui.CounsellingComposables
import app.counselling.ui.OutlinedTextFieldHolder
import app.coursedetail2.CourseDetailRoute
import app.coursedetail2.CourseDetailScreen
import app.coursedetail2.EarlyCareerPage
import app.coursedetail2.EarlyCareerPageWithScroll
import app.coursetabs.CourseTabPage
import androidx.compose.material3.TopAppBarScrollBehavior
import app.events.SdkUtils
import app.events.SearchTabsScreen
import app.executors.WebinarUi
import app.executors.showWebinarList
import app.home.CourseSearchViewModel
import app.home.HomeScreen
import app.home.HomeSectionType
import app.home.SearchUiState
import app.json.gson.ComposeHelpers
import app.mainscreen.DismissSheetLambda
import app.mainscreen.MainScreenUIState
import app.mainscreen.SheetStatus
import app.mainscreen.SheetToggleLambda
import app.mainscreen.SyncJobTypeEffect
import app.mainscreen.WebinarViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.resolver.ViewModelResolver
import app.resume.landing.render
import app.ui.DispatchLambda
import app.ui3.UiUtils
import androidx.savedstate.getString
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.data.model.response.CounsellingResponse
import com.dorreren.usermanagement.R

/**
 * Composable content lambdas for list items, pagers and navigation destinations.
 * The 'caseIndex' parameter determines which invocation logic to execute.
 */
class WebinarScreenLambda(
    val parameter0: Any?,
    val parameter1: Any?,
    val parameter2: Any?,
    val parameter3: Any?,
    val caseIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds case 6. The NavController goes to parameter0, the view model to parameter1, the UI
     * state to parameter2 and onEvent to parameter3, matching the casts in that branch.
     */
    constructor(
        navController: NavController,
        onEvent: DispatchLambda,
        viewModel: WebinarViewModel,
        uiState: MainScreenUIState
    ) : this(navController, viewModel, uiState, onEvent, 6)

    /**
     * The arguments are reordered here: the second and fourth arguments land in parameter1 and
     * parameter2, while onEvent, given third, is stored as parameter3.
     */
    constructor(
        navController: NavController,
        parameter1: Any?,
        onEvent: DispatchLambda,
        parameter2: Any?,
        caseIndex: Int
    ) : this(navController, parameter1, parameter2, onEvent, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        param1: Any?,
        param2: Any?,
        param3: Any?,
        param4: Any?
    ): Any? {
        // A caseIndex with no matching branch falls through to the final else branch instead of
        // failing.
        when (caseIndex) {
            0 -> {
                val idx = (param2 as Number).toInt()
                val composer = param3 as Composer
                val changed = (param4 as Number).toInt()
                // Skip the item when its index is unchanged and the composer allows skipping
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(idx)) 32 else 16) else changed) and 0x2d1) == 144 &&
                    composer.skipping
                ) {
                    // Worked numbers: with changed = 128 the 0x70 bits are clear, so an unchanged
                    // idx ORs in 16, giving 144. Since 144 and 0x2d1 is 144, the item skips if the
                    // composer is skipping. With changed = 0 the result is 16, or 0 when idx
                    // changed, so the item composes.
                    composer.skipToGroupEnd()
                } else {
                    val counsellingList = parameter0 as LazyPagingItems<*>
                    // A null entry, such as a placeholder, composes nothing for this index.
                    val item = counsellingList.get(idx) as UpcomingWebinarModel?
                    if (item != null) {
                        // Here parameter1 must be a Context, parameter2 a UiEventCallback and
                        // parameter3 a DispatchLambda.
                        CounsellingComposables.WebinarCard(
                            parameter1 as Context, item, parameter2 as UiEventCallback, parameter3 as DispatchLambda, composer, 72
                        )
                    }
                }
            }
            // Pager content: param2 is the page number, parameter0 the NavController and
            // parameter1 a type string shared by every page.
            1 -> {
                val page = (param2 as Number).toInt()
                val composer = param3 as Composer
                val navController = parameter0 as NavController
                val type = parameter1 as String
                // Each page sits in its own replaceable group with a distinct key, so switching
                // pages replaces the slot content instead of reusing it. Pages 0 and 2 receive the
                // NavController, while page 1 receives the two callbacks instead.
                when (page) {
                    0 -> {
                        composer.startReplaceableGroup(-1525436894)
                        WebinarUi.showWebinarList(8, composer, type, navController)
                        composer.endReplaceableGroup()
                    }
                    1 -> {
                        composer.startReplaceableGroup(-1525289179)
                        CounsellingComposables.WebinarListScreen(
                            type, parameter3 as DispatchLambda, parameter2 as UiEventCallback, composer, 0
                        )
                        composer.endReplaceableGroup()
                    }
                    2 -> {
                        composer.startReplaceableGroup(-1525114525)
                        OutlinedTextFieldHolder.showPagerTab(8, composer, type, navController)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // Page numbers other than 0, 1 and 2 open and close an empty group and
                        // show nothing.
                        composer.startReplaceableGroup(-1524980512)
                        composer.endReplaceableGroup()
                    }
                }
            }
            // Uses the same skip test as case 0, but the entries are CounsellingResponse items.
            // parameter1 must be a NavController and parameter2 a String.
            2 -> {
                val idx = (param2 as Number).toInt()
                val composer = param3 as Composer
                val changed = (param4 as Number).toInt()
                // Skip the item when its index is unchanged and the composer allows skipping
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(idx)) 32 else 16) else changed) and 0x2d1) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val counsellingList = parameter0 as LazyPagingItems<*>
                    val item = counsellingList.get(idx) as CounsellingResponse?
                    if (item != null) {
                        CounsellingComposables.CounsellingScreen(
                            parameter1 as NavController, parameter2 as String, item, parameter3 as DispatchLambda, composer, 520
                        )
                    }
                }
            }
            // Course pager: parameter0 is the business vertical, parameter1 the NavController,
            // parameter2 the top bar scroll behavior and parameter3 a MutableState handed to the
            // remembered callbacks.
            3 -> {
                val page = (param2 as Number).toInt()
                val composer = param3 as Composer
                // rememberedValue returns this sentinel when nothing is stored in the current slot
                // yet; the branches below compare against it to create their callback only once.
                val empty = Composer.Empty
                val apiError = parameter3 as MutableState<*>
                val businessVertical = parameter0 as String?
                val navController = parameter1 as NavController
                val handleApiError = parameter2 as TopAppBarScrollBehavior
                when (page) {
                    0 -> {
                        composer.startReplaceableGroup(-683338848)
                        // Only the exact string "EC" takes this path; null or any other value
                        // renders CourseDetailRoute instead.
                        if (businessVertical == "EC") {
                            composer.startReplaceableGroup(-683337707)
                            // Remembered state-updating callback
                            composer.startReplaceableGroup(-683331855)
                            // The StateUpdateLambda is created on first composition and stored, so
                            // later recompositions pass the same callback instance to
                            // CourseDetailScreen instead of a new one.
                            var remembered = composer.rememberedValue()
                            if (remembered === empty) {
                                remembered = StateUpdateLambda(apiError, 16)
                                composer.updateRememberedValue(remembered)
                            }
                            val withComposition = remembered as (Any?) -> Unit
                            composer.endReplaceableGroup()
                            render(composer) { CourseDetailScreen(navController, handleApiError, withComposition) }
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-683329610)
                            render(composer) { CourseDetailRoute(handleApiError) }
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    }
                    1 -> {
                        composer.startReplaceableGroup(-683326960)
                        // Page 1 reverses page 0's pattern. For "EC" no callback is needed, while
                        // every other vertical gets a remembered callback passed to the scrolling
                        // page.
                        if (businessVertical == "EC") {
                            composer.startReplaceableGroup(-683325949)
                            render(composer) { EarlyCareerPage(handleApiError) }
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-683322248)
                            // Remembered state-updating callback
                            composer.startReplaceableGroup(-683318095)
                            var remembered = composer.rememberedValue()
                            if (remembered === empty) {
                                // This is the same remember-once step as page 0, but with its own
                                // group key and a different second argument to StateUpdateLambda,
                                // so the two callbacks live in separate slots.
                                remembered = StateUpdateLambda(apiError, 17)
                                composer.updateRememberedValue(remembered)
                            }
                            val withComposition2 = remembered as (Any?) -> Unit
                            composer.endReplaceableGroup()
                            render(composer) { EarlyCareerPageWithScroll(handleApiError, withComposition2) }
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    }
                    2 -> {
                        composer.startReplaceableGroup(-683315836)
                        // Page 2 renders the same tab page regardless of vertical.
                        render(composer) { CourseTabPage(navController, handleApiError) }
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // Any other page number composes an empty group.
                        composer.startReplaceableGroup(292122539)
                        composer.endReplaceableGroup()
                    }
                }
            }
            // Course search list with the same skip test as case 0. parameter1 is the
            // NavController, parameter2 an optional section title and parameter3 the search view
            // model, which is used only when that title is null.
            4 -> {
                val idx = (param2 as Number).toInt()
                val composer = param3 as Composer
                val changed = (param4 as Number).toInt()
                // Skip the item when its index is unchanged and the composer allows skipping
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(idx)) 32 else 16) else changed) and 0x2d1) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val counsellingList = parameter0 as LazyPagingItems<*>
                    val item = counsellingList.get(idx) as CourseSearchModel?
                    if (item != null) {
                        composer.startReplaceableGroup(314665479)
                        // A non-null title from the constructor is used as is. Only when it is
                        // null is the title derived from the current search type, which also
                        // collects filteredState inside this item.
                        var sectionTitle = parameter2 as String?
                        if (sectionTitle == null) {
                            val searchViewModel = parameter3 as CourseSearchViewModel
                            val state = (ComposerUtils.collectState(searchViewModel.filteredState, composer, 8).value as SearchUiState).type
                            // Each listed section type maps to its own string, except TYPE_PAID_EC
                            // and TYPE_PAID_EE, which share one.
                            sectionTitle = when (state) {
                                HomeSectionType.TYPE_SEARCH ->
                                    ComposeHelpers.layoutTextBlock(composer, -1518520751, R.string.search, composer, false)
                                HomeSectionType.TYPE_EARLY_CAREER ->
                                    ComposeHelpers.layoutTextBlock(composer, -1518516801, 2132017415, composer, false)
                                HomeSectionType.TYPE_EXECUTIVE_EDUCATION ->
                                    ComposeHelpers.layoutTextBlock(composer, -1518512186, 2132017464, composer, false)
                                HomeSectionType.TYPE_POPULAR_CATEGORY ->
                                    ComposeHelpers.layoutTextBlock(composer, -1518507467, 2132017291, composer, false)
                                HomeSectionType.TYPE_SPC_FREE_COURSE ->
                                    ComposeHelpers.layoutTextBlock(composer, -1518503305, 2132017549, composer, false)
                                HomeSectionType.TYPE_SPC_PAID_COURSE ->
                                    ComposeHelpers.layoutTextBlock(composer, -1518499075, 2132018047, composer, false)
                                HomeSectionType.TYPE_PAID_EC, HomeSectionType.TYPE_PAID_EE ->
                                    ComposeHelpers.layoutTextBlock(composer, -1518493801, 2132017919, composer, false)
                                else -> {
                                    // Any other section type opens and closes an empty group, then
                                    // throws NoWhenBranchMatchedException out of this composition.
                                    composer.startReplaceableGroup(-1518524201)
                                    composer.endReplaceableGroup()
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                        // This group wraps both the given-title and derived-title paths, so the
                        // group opened before the null check is always closed.
                        composer.endReplaceableGroup()
                        UiUtils.CourseSectionScreen(
                            parameter1 as NavController, item, sectionTitle, false, false, null, composer, 72, 56
                        )
                    }
                }
            }
            // Home destination. The launched effect is keyed on Unit, so DismissSheetLambda starts
            // when this destination enters composition and is not restarted on recomposition.
            5 -> {
                val composer = param3 as Composer
                EffectHelper.launchedEffect(composer, Unit, DismissSheetLambda(parameter2 as WebinarViewModel))
                render(composer) { HomeScreen(parameter0 as NavHostController, parameter1 as NavController, parameter3 as DispatchLambda) }
            }
            6 -> {
                val composer = param3 as Composer
                // param2 is the back stack entry. A missing arguments bundle and a missing type
                // argument both yield an empty tabType.
                val selectedTab = (param2 as NavBackStackEntry).arguments
                val tabType = selectedTab?.getString("type") ?: ""
                val verticalName = parameter1 as WebinarViewModel
                // The effect is keyed on tabType, so SyncJobTypeEffect restarts whenever the
                // route's type argument changes.
                EffectHelper.launchedEffect(composer, tabType, SyncJobTypeEffect(verticalName, tabType))
                val tabSelected =
                    (ComposerUtils.collectState(verticalName.uiStateFlow, composer, 8).value as MainScreenUIState).jobTabSelected
                // Worked example: with jobTabSelected "A" and route type "B", onItemTap is "B".
                // Once jobTabSelected becomes "B", it is the empty string, so a non-empty value is
                // passed only while the two differ.
                val onItemTap = if (tabSelected != tabType) tabType else ""
                val openFooterSheets = parameter2 as MainScreenUIState
                val searchString = openFooterSheets.searchString
                val isForceSearch = openFooterSheets.isForceSearch
                val showState = verticalName.sheetStatus.value == SheetStatus.OPENED
                val onSheetToggle = SheetToggleLambda(verticalName, 0)
                SdkUtils.SearchTabsScreen(
                    parameter0 as NavController, parameter3 as DispatchLambda, onItemTap, searchString, isForceSearch,
                    showState, onSheetToggle, composer, 8
                )
            }
            else -> {
                // Fallback for any other caseIndex. parameter0 is the NavController, parameter1
                // the view model, parameter2 a no-argument callback and parameter3 the
                // DispatchLambda.
                val composer = param3 as Composer
                val viewModel = parameter1 as WebinarViewModel
                // The string template turns whatever vertical holds into text; a null value
                // becomes "null".
                val verticals = "${(ComposerUtils.collectState(viewModel.uiStateFlow, composer, 8).value as MainScreenUIState).vertical}"
                // Wraps the view model and the no-argument callback in a UiEventCallback, which
                // Screen receives as its event callback.
                val openFooterSheets = UiEventCallback(1, viewModel, parameter2 as Function0<Unit>)
                ViewModelResolver.Screen(parameter0 as NavController, verticals, parameter3 as DispatchLambda, openFooterSheets, composer, 8)
            }
        }
        // Every branch works through the composer as a side effect, and Unit is returned to
        // satisfy the Any? result of Function4.
        return Unit
    }
}
