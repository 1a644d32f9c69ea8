package app.coursedetail2

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the business vertical into the course-detail state on [scope] (GetBusinessVerticalValue2;
 * the self-paced view model's StateUpdateLambda does the same).
 */
class ReloadStateCollector(scope: CoroutineScope, viewModel: CourseDetailViewModel2) {
    init {
        scope.launch {
            val businessVertical = (viewModel.userRepository as WishlistAuthRepository).loadSession()
            viewModel._uiState.update { it.copy(businessVertical = businessVertical) }
        }
    }
}
