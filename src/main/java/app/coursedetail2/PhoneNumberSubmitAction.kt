/*
 * Reads a value from the user repository, observes the country repository's user flow for it, and
 * mirrors each emission into the view model's loading flag. A loading emission sets isLoading to
 * true; a success or failure clears it and then signals the UI event handler. Collection is
 * launched in the view model's scope, so invoke returns once collection starts and the observation
 * lasts as long as that scope.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import app.content.remote.WishlistAuthRepository
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PhoneNumberSubmitAction(
    private val viewModel: CourseDetailViewModel2,
    private val callback: UiEventHandler
) {
    suspend fun invoke() {
        // A null result becomes an empty string and is still passed to observeUser.
        val userEmail = viewModel.userRepository.let { it as WishlistAuthRepository}.loadWishlistStatus() ?: ""
        viewModel.countryRepository.observeUser(userEmail).onEach {
            val mutableState = viewModel.uiStateFlow
            when (it) {
                is Success, is Failure -> {
                    // Compare-and-set retry loop: it rereads the state and retries until no other
                    // writer changed it between the read and the write, so concurrent field
                    // updates are not lost.
                    while (true) {
                        val oldValue = mutableState.value
                        if (mutableState.compareAndSet(
                                oldValue,
                                oldValue.copy(
                                    isLoading = false,
                                )
                            )
                        )
                            break
                    }
                    callback.invoke(Unit)
                }

                is Loading -> {
                    while (true) {
                        val oldValue = mutableState.value
                        if (mutableState.compareAndSet(
                                oldValue,
                                oldValue.copy(isLoading = true)
                            )
                        )
                            break
                    }
                }
            }
        }.launchIn(viewModel.viewModelScope)
    }
}
