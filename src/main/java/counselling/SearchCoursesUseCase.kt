package counselling

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.CounsellingProduct
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.flow.update

/**
 * Takes each products result of a FetchCounsellingProduct into the booking state; on success the
 * listener gets the chosen product's title (null when no product has productNo), on failure the
 * failure's message.
 */
class SearchCoursesUseCase(
    private val mainViewModel: CounsellingBookingViewModel,
    private val counsellingListener: (Any?, Any?) -> Any?,
    private val productNo: String?,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(status: ApiResult<*>) {
        when (status) {
            is ApiResult.Loading -> mainViewModel._uiState.update { it.copy(loading = true) }
            is ApiResult.Success -> {
                val products = ((status.data as DataResponse<*>).data as CounsellingProduct).freeCounselling
                mainViewModel._uiState.update { it.copy(loading = false, error = null, freeCounselling = products) }
                counsellingListener(true, products.firstOrNull { it.sfCounsellingNumber == productNo }?.title.orEmpty())
            }
            is ApiResult.Failure -> {
                mainViewModel._uiState.update { it.copy(loading = false, error = status.message) }
                counsellingListener(false, status.message.orEmpty())
            }
        }
    }
}
