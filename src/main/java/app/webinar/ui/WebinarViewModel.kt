package app.webinar.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.AnalyticsEvents
import app.callbacks.AppUtils
import app.content.remote.UserRepository
import app.content.remote.WebinarRepository
import app.enrollment.UserFlowProvider2
import app.enrollment.WebinarRepositoryHolder
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class WebinarViewModel(
    val userUseCase: UserFlowProvider2,
    val businessVerticalRepository: WebinarRepositoryHolder,
    val webinarRepository: WebinarRepository,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents,
) : ViewModel() {

    var initialized = false
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts as an empty paging flow until a business vertical is selected.
     */
    var collectJob: Flow<PagingData<ArchiveWebinarModel>> = flowOf(PagingData.empty())

    /**
     * Data loads once on construction, after collectJob's initializer: a load that finishes without
     * suspending (a warm session store) sets collectJob at once. ReloadData launches another load
     * in the same scope.
     */
    init {
        viewModelScope.launch(block = LoadDataLambda(this))
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun onAction(action: AppUtils) {
        // Actions other than these three throw NoWhenBranchMatchedException.
        when (action) {
            ReloadData -> {
                viewModelScope.launch(block = LoadDataLambda(this))
            }
            is BusinessVerticalSelected -> {
                // Each selection replaces collectJob with a new cached flow, so collectors must
                // read it again to see the new vertical.
                collectJob = businessVerticalRepository.fetchVertical(action.businessVertical)
                    .cachedIn(viewModelScope)
            }
            is WebinarItem -> {
                // Analytics tracking runs outside the view model's lifecycle
                GlobalScope.launch(Dispatchers.IO, block = TrackWebinarLambda(this, action))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
