/*
 * Supplies lazy-list item content as a plain Function3, whose invoke hands the scope, composer and
 * change flags to composeItem together with Content.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.enrollment.HomeItemData
import app.ui.DispatchLambda

class JobTitleContent(
    private val homeNavController: NavController,
    private val navController: NavController,
    private val items: List<Any>,
    private val banner: HomeItemData,
    private val onClick: DispatchLambda
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

 @Composable
fun LazyItemScope.Content() {
    // take(5) caps the section at five entries and returns fewer when the list is shorter. The
    // section is titled by banner.sectionName.
    RecentActivityComponents.InProgressSection(
        homeNavController,
        navController,
        items.take(5),
        banner.sectionName,
        onClick,
        currentComposer,
        0
    )
}
}
