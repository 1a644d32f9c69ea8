package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.navigation.ScreenNavigator
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse

/**
 * Lazy list item that renders jobs.jobList through CareerJobList. limit is passed on unchanged,
 * null included.
 */
internal class JobsSection(
    val primaryAction: ScreenNavigator,
    val secondaryAction: ScreenNavigator,
    val jobs: DynamicMobileHomeResponse.Jobs,
    val onItemClick: DispatchLambda,
    val limit: Int?
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        CareerJobList(primaryAction, secondaryAction, jobs.jobList, onItemClick, limit)
    }
}
