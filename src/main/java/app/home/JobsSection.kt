/*
 * Supplies one lazy staggered grid item that shows career jobs. invoke receives the item scope,
 * composer and change flags and hands them, together with Content, to composeItem. Content renders
 * CareerJobList with both NavControllers, jobs.jobList, the click dispatcher and an optional
 * limit.
 */
package app.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse

internal class JobsSection(
    val primaryAction: NavController,
    val secondaryAction: NavController,
    val jobs: DynamicMobileHomeResponse.Jobs,
    val onItemClick: DispatchLambda,
    val limit: Int?
) : Function3<LazyStaggeredGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun LazyStaggeredGridItemScope.Content() {
        CareerJobList(primaryAction, secondaryAction, jobs.jobList, onItemClick, limit)
    }
}
