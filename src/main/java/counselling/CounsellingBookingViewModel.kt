/*
 * A ViewModel that handles each BookingAction: it reschedules a counselling booking through
 * remoteBookingRepository, loads product and category data through courseRepository.observeQuery,
 * and flips UI flags. Every path writes into one MutableStateFlow of CategoryUiState, which is
 * exposed read-only as uiStateFlow. Flows are collected with launchIn(viewModelScope), so they
 * stop when the ViewModel is cleared. Each action starts its own collection, so repeated actions
 * run side by side and each one keeps writing to the shared state. Reschedule results go to the
 * state and also to the action's onResult callback.
 */
package counselling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.BookingAction
import app.network.result.ApiResult
import app.delegate2.DelegatingHolder
import app.enrollment.CounsellingUseCase
import app.network.result.ApiResult.ErrorType
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Loading
import app.network.result.ApiResult.Success
import com.dorreren.usermanagement.data.model.request.RescheduleCounsellingRequest
import user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CounsellingBookingViewModel(
    private val remoteBookingRepository: CounsellingUseCase,
    private val userRepository: UserRepository,
    private val courseRepository: DelegatingHolder,
) : ViewModel() {

    val _uiState = MutableStateFlow<CategoryUiState>(CategoryUiState())
    val uiStateFlow = _uiState.asStateFlow()

    fun handleAction(action: BookingAction) {
        when (action) {

            is RescheduleRequested -> {
                // The callback is captured before the coroutine starts. It gets (true, null) on
                // Success and (false, text) on Failure. Loading emissions never invoke it.
                val callback = action.onResult
                viewModelScope.launch {
                    // loadWishlistStatus is awaited inside the launched coroutine, and its result
                    // is sent as guid. The request is only built after it returns.
                    val guid = userRepository.loadWishlistStatus()
                    // A missing new start or end time is sent as 0. For example, newStartTime =
                    // null gives startTime = 0.
                    val request = RescheduleCounsellingRequest(
                        guid = guid,
                        productNo = action.productNo,
                        bookingId = action.bookingId,
                        hostId = action.hostId,
                        startTime = action.newStartTime ?: 0,
                        endTime = action.newEndTime ?: 0
                    )
                    val reScheduleCounsellingFlow =
                        remoteBookingRepository.rescheduleCounselling(request)
                    // The flow is collected in a separate job in viewModelScope. The launching
                    // coroutine ends once the request is created and does not wait for the result.
                    reScheduleCounsellingFlow.onEach { status ->
                        when (status) {
                            is Loading -> {
                                // isBooking goes to false while the request is in flight. Both
                                // Success and Failure set it back to true, so true marks that the
                                // request has finished, not that it succeeded.
                                _uiState.update {
                                    it.copy(
                                        loading = true,
                                        isBooking = false
                                    )
                                }
                            }

                            is Success -> {
                                _uiState.update {
                                    it.copy(loading = false, isBooking = true)
                                }
                                callback.invoke(true, null)
                            }

                            is Failure -> {
                                // message can be null, and then the callback gets the generic
                                // failure text. The matching is case-sensitive, because ignoreCase
                                // is false. For example, a server message "Error: maximum booking
                                // limit reached" yields "You already have reached maximum booking
                                // limit.", but "Maximum Booking Limit" falls through to "Oops!
                                // Booking Failed. please try again".
                                val message = status.message
                                // bookingMessage keeps the raw message only for NO_INTERNET. Every
                                // other failure clears it to null, which is the opposite of what
                                // the callback receives.
                                _uiState.update {
                                    it.copy(
                                        loading = false, isBooking = true,
                                        bookingMessage = if (status.status == ErrorType.NO_INTERNET) message else null
                                    )
                                }
                                // Offline failures report no message; others map the server reason to a user message
                                callback.invoke(
                                    false, if (status.status == ErrorType.NO_INTERNET) null else
                                        if (message?.contains("maximum booking limit", false) == true) "You already have reached maximum booking limit." else
                                            if (message?.contains(
                                                    "already have booked this slot",
                                                    false
                                                ) == true
                                            ) "You already have booked this slot." else
                                                "Oops! Booking Failed. please try again"
                                )
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is FetchCounsellingProduct -> {
                // selectedProductNo is stored before the query starts, so the state shows the
                // selection even if the query never emits.
                _uiState.update { it.copy(selectedProductNo = action.productNo) }
                // Each emission of observeQuery(slug) is passed to a SearchCoursesUseCase, used as
                // the onEach action. It is built with this ViewModel, the action's callback and
                // productNo, so it can write back into this state while the flow runs.
                courseRepository.observeQuery(action.slug).onEach(
                    SearchCoursesUseCase(
                        mainViewModel = this,
                        counsellingListener = action.callback,
                        productNo = action.productNo
                    )
                ).launchIn(viewModelScope)

            }

            is UpdateEditItemClickedStatus -> {
                _uiState.update {
                    it.copy(isEditItemClicked = action.isEditItemClicked)
                }
            }

            is CategoryAction -> {
                // This reads the same observeQuery source as FetchCounsellingProduct, but only
                // freeCounselling is taken from the result.
                val categoryDataFlow =
                    courseRepository.observeQuery(action.slug)
                categoryDataFlow.onEach { status ->
                    when (status) {
                        is Loading -> {
                            // Only loading changes here. A previous error or freeCounselling value
                            // stays visible until Success or Failure replaces it.
                            _uiState.update {
                                it.copy(
                                    loading = true
                                )
                            }
                        }

                        is Success -> {
                            // Success clears any earlier error, so a retry that works removes the
                            // old message.
                            _uiState.update {
                                it.copy(
                                    loading = false,
                                    error = null,
                                    freeCounselling = status.data.data.freeCounselling
                                )
                            }
                        }

                        is Failure -> {
                            // A null message falls back to the generic support text. Unlike
                            // rescheduling, there is no NO_INTERNET case here.
                            val error = status.message
                                ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                            _uiState.update {
                                it.copy(
                                    loading = false,
                                    error = error
                                )
                            }
                        }
                    }
                }.launchIn(viewModelScope)
            }

            is CategoryClosedAction -> {
                // Each call inverts expanded, so two calls in a row bring it back to where it
                // started.
                _uiState.update {
                    it.copy(
                        expanded = !it.expanded
                    )
                }
            }
        }
    }
}
