package app.webinar.ui

import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import kotlinx.coroutines.flow.update

/** Stores the received webinars, or marks the list as empty when none arrive. */
internal fun updateWebinarListAction(
    onboardingViewModel: OnboardingViewModel
): suspend (List<UpcomingWebinarModel>) -> Unit = { list ->
    if (list.isEmpty()) {
        onboardingViewModel.uiState.update {
            it.copy(isWebinarListEmpty = true, isLoading = false)
        }
    } else {
        // A non-empty list clears isLoading and isWebinarListEmpty.
        onboardingViewModel.uiState.update {
            it.copy(webinars = list, isWebinarListEmpty = false, isLoading = false)
        }
    }
}
