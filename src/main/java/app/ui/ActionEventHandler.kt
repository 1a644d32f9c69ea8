/*
 * Maps an API result onto the profile view model: success or failure reloads courses, while
 * loading clears the wishlist and sets the loading flag.
 */
package app.ui

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

class ActionEventHandler(private val viewModel: ProfileViewModel) {
    operator fun invoke(event: ApiResult<*>) {
        if (event is ApiResult.Success || event is ApiResult.Failure) {
            viewModel.loadCourses()
        } else if (event is ApiResult.Loading) {
            viewModel.mutableUiState.update { it.copy(wishlist = emptyList(), isLoading = true) }
        }
    }
}
