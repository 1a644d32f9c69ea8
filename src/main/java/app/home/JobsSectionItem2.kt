/*
 * Supplies the jobs section as lazy-list item content, routed through composeItem like the other
 * Function3 items. The state is a value captured at construction, so reflecting newer state needs
 * a new instance. When loading is done it shows HomeScreen with the jobs and app tour, or nothing
 * while dynamicMobileHome is null.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.enrollment.HomeItemData
import app.ui.DispatchLambda

class JobsSectionItem2(
    private val state: HomeScreenUiState,
    private val homeNavController: NavController,
    private val navController: NavController,
    private val onClick: DispatchLambda,
    private val item: HomeItemData
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun Content() {
         // Either flag on its own keeps the shimmer up, so the section waits for both loads to
         // finish.
         if (state.isLoadingDynamicHomePageItems || state.isLoadingAppTourStatus) {
        LoadingShimmer()
    } else {
        state.dynamicMobileHome?.let {
            HomeScreen(
                homeNavController,
                navController,
                onClick,
                it.jobs,
                state.appTour,
                item.sectionName
            )
        }
    }
    }
}
