/*
 * Mirrors a boolean into the view model state's isLoading flag; for example, true shows loading.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class WishlistFlagAction(
    private val viewModel: AddressViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        viewModel.mutableState.update { it.copy(isLoading = enabled) }
    }
}
