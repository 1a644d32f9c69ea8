/*
 * Lazy-list item content for a home feed section whose categories are fixed when it is built:
 * invoke runs Content through composeItem, which passes them unchanged with the item's section
 * name to PopularCategories.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.counselling.ui.PopularCategories
import app.enrollment.HomeItemData

/** The home feed's popular categories section with the list the response carries (overrideContent). */
class ListItemRenderer(
    private val navController: NavController,
    private val categories: List<*>,
    private val item: HomeItemData,
    private val viewModel: DashboardViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun Content() {
        // The view model is not read, so the categories change only with a new instance.
        PopularCategories(navController, categories, item.sectionName, null, currentComposer, 0)
    }
}
