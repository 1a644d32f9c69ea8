/*
 * Composes the list item at index, choosing a course card, blog card or chip by kind. The meaning
 * of scope and callback changes with kind. Click handlers are wrapped in ActionLambda2 or
 * DownloadLambda, so each card or chip routes back to a view model with its own item.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.home.CourseSearchViewModel
import app.home.HomeBlogs
import app.home.DashboardViewModel as AnalyticsTracker
import app.home.SearchUiState
import app.jobs.AppliedJobsUIState
import app.jobs.JobsViewModel
import app.screens2.getStringResource
import app.ui3.UiUtils.Companion.CourseSectionScreen
import app.coursedetail2.DownloadLambda
import app.components.SelectableChip as MeasureHeightComponent
import com.dorreren.core.local.db.entities.CategoryEntity
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.JobsFilterItem
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import androidx.navigation.NavController
import Z.*

class ComposeItemLambda(val items: List<*>, val scope: Any?, val callback: Any?, val kind: Int) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        val c = composer as Z.q_2
        var dirty = changed
        if ((changed and 6) == 0) { dirty = (if (c.g(itemScope)) 4 else 2) or changed }
        // When changed has none of the bits in 6, dirty takes 4 or 2 from c.g(itemScope), and the
        // index adds 32 or 16 from c.e(index). Skipping then needs dirty and 0x93 to equal 146.
        // For example, with changed = 0 and both checks false, dirty is 18 and has no 128 bit, so
        // the item composes.
        if ((changed and 0x30) == 0) { dirty = dirty or (if (c.e(index)) 32 else 16) }
        // Nothing this item depends on changed: skip it.
        if ((dirty and 0x93) == 146 && c.D()) { c.S(); return }
        when (kind) {
            0 -> {
                // index must lie within items, and the element must have the type this kind
                // expects, or get or the cast throws.
                val it2 = items.get(index) as CourseSearchModel
                c.Y(962128254)
                // The wishlist button is ActionLambda2 kind 0, which sends ItemRemoved for this
                // course to callback as an EventSink.
                CourseSectionScreen(navController = (scope as NavController), item = it2, from = "Wishlist", hideRating = false, showEnrollNow = false, onWishListClicked = ActionLambda2(0, callback, it2), composer = c, changed = 25032, default = 8)
                c.q(false)
            }
            1 -> {
                val it3 = items.get(index) as HomeScreenResponse.BlogModel
                c.Y(-208357111)
                val txt = getStringResource(c, 2132017247)
                HomeBlogs.showBlogCard(scope = (scope as NavController), data = it3, viewModel = (callback as AnalyticsTracker), txt = txt, c = c, i = 584)
                c.q(false)
            }
            2 -> {
                val it4 = items.get(index) as CategoryEntity
                c.Y(1660132759)
                val title = it4.title
                val vm = scope as CourseSearchViewModel
                val vmState = Z.d_2.q(vm.filteredState, c, 8).value as SearchUiState
                // The chip shows as selected when the search state's selectedCategories contains
                // this entity, using the entity's equals.
                val sel = vmState.selectedCategories.contains(it4)
                MeasureHeightComponent(title, sel, false, null, null, 0L, 0L, 0L, 0L, 0L, 0L, DownloadLambda(vm, it4, (callback as String), 1), null, c, 0, 0, 6140)
                c.q(false)
            }
            else -> {
                val it5 = items.get(index) as JobsFilterItem
                c.Y(1000113104)
                val name = it5.name ?: ""
                val uiState = (scope as AppliedJobsUIState)
                // Both the draft and the submitted job loads must finish before the chip is
                // enabled.
                val isEnabled = !uiState.isDraftJobsLoading && !uiState.isSubmittedJobsLoading
                val sel2 = it5.isSelected.value
                // Selecting the chip goes through ActionLambda2 kind 4, which needs a non-null
                // filter id.
                MeasureHeightComponent(name, sel2, isEnabled, null, null, 0L, 0L, 0L, 0L, 0L, 0L, ActionLambda2(4, (callback as JobsViewModel), it5), null, c, 0, 0, 6136)
                c.q(false)
            }
        }
    }
}
