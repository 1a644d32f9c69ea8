/*
 * Launches a collector in viewModelScope over observeUser, keyed by the loaded wishlist status, or
 * an empty string when that is null. The function returns as soon as the collector is launched.
 */
package app.webinar.ui

import androidx.lifecycle.viewModelScope
import app.network.result.result
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun WebinarViewModel.resolveAndObserve() {
        userUseCase.observeUser(userRepository.loadWishlistStatus() ?: "").onEach {
            // The first finished emission only marks the state as initialized; later ones toggle isLoading.
            when (it) {
                is app.network.result.Loading -> {

                }

                is app.network.result.Failure -> {
                    // If isLoading starts false, the second finished result sets it to true and
                    // the third sets it back to false. Loading emissions change nothing.
                    if (initialized) {
                        isLoading.value = !isLoading.value
                    } else {
                        initialized = true
                    }
                }

                is app.network.result.Success<*> -> {
                    if (initialized) {
                        isLoading.value = !isLoading.value
                    } else {
                        initialized = true
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
