/*
 * Starts a pipeline that looks up courses for the given wishlist entries' program numbers and
 * passes each result to a filter that writes the profile UI state.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.flow.adapt.CollectingFlow
import com.dorreren.core.local.db.entities.WishlistEntity
import kotlinx.coroutines.flow.launchIn

class CollectWishlistEntities(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke(entities: List<WishlistEntity>) {
        // The Job from launchIn is not kept, so collection runs in viewModelScope and is cancelled
        // with it.
        CollectingFlow(
            CourseEnrichmentCollector(
                provider = viewModel.resourceProvider,
                courseIds = entities.map { it.programNumber }
            ),
            FilterWishlistCourses(
                viewModel = viewModel,
                wishlistEntities = entities
            )
        ).launchIn(viewModel.viewModelScope)
    }
}
