/*
 * Reports a save request's outcome through a boolean callback. On failure it also stores the
 * message as the view model's error, and Loading results are ignored.
 */
package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class SaveStateCollector(private val callback: (Boolean) -> Unit,private val viewModel: CareerProViewModel2) {

    suspend fun emit(apiResponse: ApiResult<Any?>) {
        when (apiResponse) {
            is Success<*> -> {
                callback(true)
            }

            is Failure -> {
                callback(false)
                // The callback runs before the error is stored.
                viewModel.mutableState.update { it.copy(error =  apiResponse.message) }
            }

            is Loading -> {
            }
        }
     }
}
