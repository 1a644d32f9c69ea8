package actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.counselling.ui.CategoryList
import app.home.CategoryClickHandler
import app.home.DashboardViewModel

/**
 * The expandable part of app.counselling.ui.PopularCategories: the categories after the four shown inline,
 * as the same chip list with the same click.
 */
class ExpandedCategories(private val popularCategories: List<*>, private val viewModel: DashboardViewModel, private val title: String?,
                         private val navController: NavController, private val screenName: String?, private val kind: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        CategoryList(popularCategories.drop(4), CategoryClickHandler(viewModel, title, navController, screenName, 0), composer, 8)
    }
}
