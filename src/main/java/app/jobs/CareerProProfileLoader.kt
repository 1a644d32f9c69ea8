/*
 * Loads the career-pro profile for the job detail screen. It gets a token by refreshing jobs,
 * requests the profile by that code, and hands each emitted result to a CareerProProfileCollector.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.content.remote.JobRepository
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CareerProProfileLoader(
    private val viewModel: JobDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The view model's jobs repository is a JobRepository (its Career-Pro user id is the token).
        val token = (viewModel.careerProRepository as JobRepository).refreshJobs()
        val collector = CareerProProfileCollector(viewModel)
        // launchIn starts collection in viewModelScope and returns at once, so invoke does not
        // wait for the profile. The cast assumes every element is a profile result.
        viewModel.jobRepositoryRef.fetchByCode(token ?: "")
            .onEach { @Suppress("UNCHECKED_CAST") collector.emit(it as ApiResult<DataResponse<CareerProProfileResponse>>) }
            .launchIn(viewModel.viewModelScope)
    }
}
