/*
 * Renders the course banner carousel as a lazy-list item: invoke hands its scope, composer and
 * change flags to composeItem with a lambda that runs Render, which passes both navigators
 * through.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

class CourseCarouselItem(
    private val navController: NavController,
    private val sectionNavigator: NavController,
    private val viewModel: DashboardViewModel,
    private val courses: List<HomeScreenResponse.BannerModel>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Render() }


    @Composable
    fun LazyItemScope.Render() {
        // collectAsState subscribes to the flow, so each new state recomposes the carousel with
        // the current business vertical.
        val uiState = viewModel.uiStateFlow.collectAsState().value

        HomeScreenComposables.BannerCarousel(
            uiState.businessVertical,
            courses,
            navController,
            sectionNavigator
        )
    }
}
