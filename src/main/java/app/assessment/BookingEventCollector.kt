/*
 * Starts a fetch for the slot's guid once a booking result succeeds, and discards whatever that
 * fetch emits. Loading and Failure are ignored.
 */
package app.assessment

import app.network.result.result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BookingEventCollector(
    private val bookingViewModel: CounsellingViewModel,
    private val slot: PlatformFormUIState
) :
    suspend (result<*>) -> Unit {
    override suspend fun invoke(result: result<*>) {
        when (result) {
            is app.network.result.Loading -> {
            }

            is app.network.result.Failure -> {
            }

            is app.network.result.Success -> {
                // launchIn(GlobalScope) returns at once and ties the fetch to no caller scope, so
                // it keeps running after the view model is cleared.
                bookingViewModel.dispatcherProvider.fetchByGuid(slot.guid)
                    .onEach(EmptyEventCollector())
                    .launchIn(GlobalScope)
            }
        }
    }

}
