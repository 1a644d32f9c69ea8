/*
 * A ViewModel that handles ProductEventInterface events: it toggles expansion, loads the user's
 * counselling entitlements, and fetches the session details for one entitlement. Entitlements are
 * split into active and expired lists against the current clock and published in PlanUiState
 * through uiStateFlow. Session details skip the state entirely and go to the event's own loading
 * holder and onSessionDetails callback. All flows are collected with launchIn(viewModelScope), and
 * every triggering event starts a new collection.
 */
package counselling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult.ErrorType
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Loading
import app.network.result.ApiResult.Success
import app.enrollment.CounsellingUseCase
import app.enrollment.CurrentUserUseCase as UserSettingsUseCase
import user.UserRepository
import events.ProductEventInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CounsellingSessionViewModel(
    private val entitlementRepository: UserSettingsUseCase,
    private val remoteRepository: CounsellingUseCase,
    private val userRepository: UserRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PlanUiState())
    val uiStateFlow = _uiState.asStateFlow()

    /** The view model as the holder of its state (uiStateFlow), under the name StateWatcher reads it by. */
    val store: CounsellingSessionViewModel get() = this

    fun handleEvent(event: ProductEventInterface) {
        when (event) {
            is PlanAction -> {
                // Each PlanAction inverts expanded.
                _uiState.update { it.copy(expanded = !it.expanded) }
            }

            is LoadEntitlements, is LoadEvent -> {
                // LoadEntitlements and LoadEvent run the same reload. Sending either one again
                // adds a second collector without cancelling the first.
                viewModelScope.launch {
                    // A null result from loadWishlistStatus is passed on as an empty string, so
                    // the entitlement request is still made.
                    val guid = userRepository.loadWishlistStatus().orEmpty()
                    entitlementRepository.getUserEntitlements(guid)
                        .onEach { state ->
                            when (state) {
                                Loading -> {
                                    // errorMessage is cleared when loading starts, so an earlier
                                    // failure is not shown during the reload.
                                    _uiState.update {
                                        it.copy(
                                            loading = true,
                                            errorMessage = null
                                        )
                                    }
                                }

                                is Success -> {
                                    // The clock is read once, so both filters compare against the
                                    // same instant. endTime is compared with currentTimeMillis, so
                                    // it must be in epoch milliseconds.
                                    val currentTime = System.currentTimeMillis()
                                    val entitlements =
                                        state.data.counsellingEntitlements
                                    // Active: no end time, or the end time is still in the future
                                    val activatedEntitlements =
                                        entitlements.filter { entitlement ->
                                            !(entitlement.endTime != null && entitlement.endTime <= currentTime)
                                        }
                                    // This filter is the exact complement of the one above, so
                                    // each entitlement lands in exactly one list. For example,
                                    // with now = 1000, endTime 1000 is expired, 1001 is active and
                                    // null is active.
                                    val expiredEntitlements =
                                        entitlements.filter { entitlement ->
                                            entitlement.endTime != null && entitlement.endTime <= currentTime
                                        }
                                    _uiState.update {
                                        it.copy(
                                            loading = false,
                                            activeEntitlements = activatedEntitlements,
                                            expiredEntitlements = expiredEntitlements
                                        )
                                    }
                                }

                                is Failure -> {
                                    // This is the reverse of the booking screen. On NO_INTERNET
                                    // the failure's own message is shown, and on any other failure
                                    // the generic support text is shown.
                                    _uiState.update {
                                        it.copy(
                                            loading = false,
                                            errorMessage = if (state.status == ErrorType.NO_INTERNET)
                                                state.message
                                            else "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                                        )
                                    }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is CounsellingAction -> {
                // The result is not written to uiState. It is reported only through the event's
                // loading holder and onSessionDetails callback.
                val entitlementModel = event.entitlement
                val sessionId = entitlementModel.bookingId
                val loading = event.loading
                val productNumber = entitlementModel.productNumber
                // If bookingId or productNumber is null, the event is dropped. The loading holder
                // is not touched and onSessionDetails is never called.
                if (sessionId != null && productNumber != null) {
                    // getSessionDetails is called directly rather than inside a coroutine, and
                    // only the collection of its flow is launched.
                    remoteRepository.getSessionDetails(
                        bookingId = sessionId, productNo = productNumber
                    ).onEach { state ->
                        when (state) {
                            Loading -> {
                                loading.value = true
                            }

                            is Success -> {
                                loading.value = false
                                // The caller gets the session details on Success and null on
                                // Failure, so onSessionDetails must handle null.
                                event.onSessionDetails(state.data.data.sessionDetails)
                            }

                            is Failure -> {
                                loading.value = false
                                event.onSessionDetails(null)
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
        }
    }
}
