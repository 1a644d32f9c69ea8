/*
 * Turns the result of a booking submission into form-state changes, a date-and-time status update
 * and one onResult callback for a failure or a success.
 */
package app.assessment

import app.network.result.ErrorType
import app.network.result.result
import kotlinx.coroutines.flow.update

class BookingSubmitCollector(
    private val viewModel: CounsellingViewModel,
    private val slotId: Long?,
    private val sfId: String?,
    private val assessmentName: String?,
    private val onResult: (
        success: Boolean?,
        errorMessage: String?,
        message: String?
    ) -> Unit,
    private val result: result<*>
) :
    suspend (result<*>) -> Unit {
    override suspend fun invoke(result: result<*>) {
        when (result) {
            is app.network.result.Loading -> {
                viewModel.formState.update { it.copy(isLoading = true, isNetworkError = false) }
            }

            is app.network.result.Failure -> {
                // The slot is marked "Failed" before the form state changes and before the caller
                // is told.
                viewModel.updateDateAndTime(
                    "Failed",
                    slotId,
                    sfId,
                    assessmentName
                )

                viewModel.formState.update {
                    it.copy(
                        isLoading = false,
                        isNetworkError = true
                    )
                }
                // _state holds the message only when there is no connection. Any other failure
                // resets it to null.
                viewModel._state.value = if (result.status == ErrorType.NO_INTERNET) result.message else null

                // With no connection, errorMessage is null. Otherwise the server message picks the
                // text: one containing "maximum booking limit" gives the limit notice, one
                // containing "already have booked this slot" gives the duplicate notice, and
                // anything else, including a null message, gives the generic retry text.
                onResult.invoke(
                    false,
                    if (result.status != ErrorType.NO_INTERNET) {
                        if (result.message?.contains("maximum booking limit") == true) {
                            "You already have reached maximum booking limit."
                        } else if (result.message?.contains("already have booked this slot") == true) {
                            "You already have booked this slot."
                        } else {
                            "Oops! Booking Failed. please try again"
                        }
                    } else null,
                    null
                )
            }

            is app.network.result.Success -> {
                viewModel.updateDateAndTime("Submitted", slotId, sfId, assessmentName)
                viewModel.formState.update { it.copy(isLoading = false, isNetworkError = false) }
                // The message comes from the result passed to the constructor, not from the
                // emitted one, so the cast only holds when that stored result is a Success.
                onResult.invoke(true, null, (this.result as app.network.result.Success<*>).message)
            }
        }
    }
}
