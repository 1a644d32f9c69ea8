package app.jobs

import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Looks up by the stored GUID and hands each result to FetchAndSaveJob in viewModelScope.
 */
suspend fun fetchGuidSuspend(
    viewModel: CareerProViewModel,
    onError: (Any?) -> Unit
) {
    val repository = viewModel.jobsRepository
    val guid = viewModel.userRepository.getGuid() ?: ""
    repository.fetchByCode(GUIDReqParam(guid))
        .onEach(FetchAndSaveJob(viewModel, onError))
        .launchIn(viewModel.viewModelScope)
}
