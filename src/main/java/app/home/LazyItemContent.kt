/*
 * Lazy-list item content for a home feed section: invoke runs Content through composeItem, and
 * Content passes the view model's current popular categories and the item's section name to
 * PopularCategories.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.counselling.ui.PopularCategories
import app.enrollment.HomeItemData

/** The home feed's popular categories section with the categories the view model fetched. */
class LazyItemContent(
    private val navController: NavController,
    private val viewModel: DashboardViewModel,
    private val item: HomeItemData
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun Content() {
        // Collecting here recomposes the section whenever the state flow emits a new state.
        val categories = viewModel.uiStateFlow.collectAsState().value.popularCategories
        PopularCategories(navController, categories, item.sectionName, null, currentComposer, 0)
    }
}
