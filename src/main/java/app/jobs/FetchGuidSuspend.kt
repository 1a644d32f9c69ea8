package app.jobs

import androidx.lifecycle.viewModelScope
import app.enrollment.getUserGuid as getGuid
import app.jobs.OnboardingStateUpdater as FetchAndSaveJob
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Looks up by the stored GUID and hands each result to FetchAndSaveJob in viewModelScope.
 * (The tab's onboarding check: FetchAndSaveJob is OnboardingStateUpdater, fetchByCode with a
 * GUIDReqParam is the gateway's submitOnboarding, getGuid is getUserGuid.)
 */
suspend fun fetchGuidSuspend(
    viewModel: CareerProViewModel,
    onError: (Any?) -> Any?
) {
    val repository = viewModel.jobsRepository
    val guid = viewModel.userRepository.getGuid() ?: ""
    repository.fetchByCode(GUIDReqParam(guid))
        .onEach(FetchAndSaveJob(viewModel, onError))
        .launchIn(viewModel.viewModelScope)
}
