package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Unless the view model is already loading, marks it as loading and
 * requests the user profile data.
 */
class InitOnceCoroutine(
    val viewModel: AddressFormViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // isLoading is set before the event is sent, so a second run that starts while the request
        // is pending does not request the profile again.
        if (!viewModel.isLoading.value) {
            viewModel.isLoading.value = true
            viewModel.onEvent(GetUserProfileData.INSTANCE)
        }
    }
}
