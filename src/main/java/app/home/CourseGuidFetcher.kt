/*
 * Loads a value from the user repository, turning null into an empty string, and submits it as a
 * GUIDReqParam through the config repository. The response then goes to wc.o0_2.x with a
 * GuidResultCollector and the view model's scope.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import kotlinx.coroutines.CoroutineScope

class CourseGuidFetcher(val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.configRepository
        val guid = viewModel.userRepository.loadWishlistStatus()
        val response = repository.submitOnboarding(GUIDReqParam(guid.orEmpty()))
        wc.o0_2.x(B3.g1_2(response, GuidResultCollector(viewModel, null), 4), viewModel.viewModelScope)
    }
}
