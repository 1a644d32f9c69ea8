/*
 * Passes an ApiResult outcome to a WishlistClicked2 listener. Success calls back true. Failure
 * calls back false and then stores its message as saveJobError in the view model state. Loading
 * changes nothing.
 */
package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class ErrorStateUpdater(
    private val listener: WishlistClicked2,
    private val viewModel: JobsFilterViewModel
) {

    suspend operator fun invoke(result: ApiResult<*>){
        when(result){
            is Success -> {
                listener.callback(true)
            }

            is Failure -> {
                listener.callback(false)
                viewModel.mutableState.update {
                    it.copy(saveJobError = result.message)
                }
            }
            is Loading -> {
            }
        }
    }
}
