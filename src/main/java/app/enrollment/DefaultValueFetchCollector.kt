package app.enrollment

import app.helpers2.ChainLinker
import app.network.result.result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the job value and then the user data; when no job value is
 * returned, falls back to "1".
 */
internal class DefaultValueFetchCollector(
    private val holder: ChainLinker
) {

    /**
     * Loads user data, using "1" when the first lookup returns nothing.
     *
     * @param collector The flow collector to emit states to.
     */
    suspend operator fun invoke(
        collector: FlowCollector<result<Any?>>
    ) {
        collector.emit(app.network.result.Loading)

        // A null job value is replaced by "1", so loadUser always receives an id.
        val resolvedJobId = holder.careerProRepository.refreshJobs() ?: "1"

        val loadUserSuccess = holder.homeRepository.loadUser(resolvedJobId)
        // Success or failure from loadUser is emitted unchanged.
        collector.emit(loadUserSuccess)
    }
}
