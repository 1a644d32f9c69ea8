package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

/**
 * Starts [LoadStringCollector] in the owner's scope when a [Success] arrives.
 */
class EventCollector(
    val owner: EventSink
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(event: ApiResult<*>) {
        // Failure and Loading are ignored. Every Success launches a new collector, so repeated
        // successes start several of them.
        when (event) {
            is Failure -> return
            is Loading -> return
            is Success -> {
                owner.viewModelScope.launch(block = LoadStringCollector(owner))
            }
        }
    }

    /** The first load of the wishlist: syncs it with the server, then reads it as a result does. */
    suspend operator fun invoke() = owner.enrollmentRepository.getSelectedPrograms().collect { invoke(it) }
}
