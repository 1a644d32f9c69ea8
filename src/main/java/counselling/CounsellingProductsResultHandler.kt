/*
 * Folds each counselling products API result into the view model's state flow. Success stores the
 * free counselling list and clears any error. Failure stops loading and sets a message. Loading
 * only raises the flag.
 */
package counselling

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.CounsellingProduct
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.flow.update

class CounsellingProductsResultHandler(
    private val viewModel: CounsellingProductsViewModel
) {
    fun handle(result: ApiResult<*>) {
        viewModel.mutableState.update { state ->
            when (result) {
                is Success<*> -> {
                    // A success must carry a DataResponse whose data is a CounsellingProduct,
                    // otherwise the casts throw.
                    val data = (result.data as DataResponse<*>).data as CounsellingProduct
                    state.copy(
                        freeCounselling = data.freeCounselling,
                        isLoading = false,
                        errorMessage = null
                    )
                }
                is Failure -> {
                    // The earlier freeCounselling list is kept on failure. A null message gets the
                    // fixed support text.
                    state.copy(
                        isLoading = false,
                        errorMessage = result.message
                            ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                    )
                }
                is Loading -> {
                    // The earlier data and errorMessage stay while loading.
                    state.copy(isLoading = true)
                }
            }
        }
    }
}
