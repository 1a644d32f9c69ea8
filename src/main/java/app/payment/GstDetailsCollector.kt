/*
 * Tracks a GST details request in the payment state: loading sets isGSTLoading, and both success
 * and failure clear it. On success the returned GST number, when present, fills both gstNo and
 * gstNoAlias. Because the class implements the suspend function type, an instance can be passed
 * wherever such a function is expected, as TokenFetcher does.
 */
package app.payment

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserGSTDetailsResponse
import kotlinx.coroutines.flow.update

class GstDetailsCollector(private val viewModel: PaymentViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                val gst =
                    ((result.data as DataResponse<*>).data as UserGSTDetailsResponse).gstNumber
                // A null gstNumber keeps whatever values gstNo and gstNoAlias already hold.
                gst?.let {
                    viewModel.uiState.update { current ->
                        current.copy(
                            gstNo = it,
                            gstNoAlias = it
                        )
                    }
                }
                // This runs whether or not a number came back, so a successful result always
                // clears the loading flag.
                viewModel.uiState.update { current ->
                    current.copy(isGSTLoading = false)
                }
            }

            is Failure -> {
                viewModel.uiState.update { current ->
                    current.copy(isGSTLoading = false)
                }
            }

            is Loading -> {
                viewModel.uiState.update { current ->
                    current.copy(isGSTLoading = true)
                }
            }
        }
    }
}
