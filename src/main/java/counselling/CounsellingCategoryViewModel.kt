package counselling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.content.remote.DeepContentFetch
import app.counselling.WebinarCard
import app.enrollment.CounsellingUseCase
import app.network.result.ApiResult
import app.ui.getSfId
import com.dorreren.usermanagement.data.model.response.CounsellingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserRepository

/**
 * The counselling categories' view model (graph id 14), with the three sources the graph builds it
 * with: the counselling use case (kind 1), the user repository and analytics. The categories
 * screen (OtpComposeScreens.ScaffoldScreen, counselling_category_screen) loads the counselling
 * list through it and reports a card's tap.
 */
class CounsellingCategoryViewModel(
    val counsellingUseCase: CounsellingUseCase,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents,
) : ViewModel() {
    private val _counsellings = MutableStateFlow<List<CounsellingResponse>>(emptyList())

    /** The counselling offers shown as the screen's categories (the first page, as the paging source loads it). */
    val counsellings: StateFlow<List<CounsellingResponse>> = _counsellings

    /** Loads the first page of v1/editorial/cms-meta/counsellings ("deep", 8 a page); a failure leaves the list as it was. */
    fun loadCounsellings() {
        val repository = counsellingUseCase.counsellingRepository
        viewModelScope.launch {
            val result = repository.fetchDeepContent(DeepContentFetch(repository, 1))
            if (result is ApiResult.Success) _counsellings.value = result.data.data
        }
    }

    /** A counselling card's tap: tracked as the listing's details click, with the user's sales-force id. */
    fun onEvent(event: WebinarCard) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val sfId = userRepository.getSfId()
                analyticsWrapper.trackCounsellingListingDetailsClicked(sfId.toString(), sfId.toString(), event.title, event.slug)
            }
        }
    }
}
