package app.webinar.ui

import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import com.dorreren.core.local.db.entities.WebinarEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/** The user's webinars as stored (Webinar_Table), under the name ScreenEventCollector reads them by. */
fun UserFlowProvider.userListFlow(): Flow<List<WebinarEntity>> = UserFlowProvider2(userRepository).getUserWebinars()

/** Puts the user's stored webinars into the webinars tab's state once the profile load has ended. */
class AuthResultCollector(private val viewModel: OnboardingViewModel) {
    suspend fun collect(webinars: List<WebinarEntity>) {
        viewModel.uiState.update { it.copy(userWebinars = webinars, isLoading = false) }
    }
}
