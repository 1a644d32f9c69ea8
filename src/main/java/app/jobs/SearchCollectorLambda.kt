/*
 * Builds a job search chain: the gateway, the repository's refreshed state and gatewaySecond feed
 * an AccountLookupFlow, which is wrapped in a FlowHolder and collected by JobEventHandlerLambda
 * carrying gatewayThird. Collection is launched in the view model's scope, so invoke returns
 * without waiting for results.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.content.remote.JobRepository
import app.enrollment.AccountLookupFlow
import app.flow.adapt.CollectingFlow
import app.flow.source.FlowHolder
import app.ui.LocateMeLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class SearchCollectorLambda(
    val owner: CareerProProfileViewModel,
    val gatewaySecond: String,
    val gatewayThird: LocateMeLambda
) {

    suspend fun invoke(scope: CoroutineScope) {
        val gateway = owner.careerProGateway
        val repositoryState = (owner.jobRepository as JobRepository).refreshJobs()
        val filterFlow = AccountLookupFlow(gateway, repositoryState, gatewaySecond, null)
        val holderFlow = FlowHolder(filterFlow, 4)
        val collector = JobEventHandlerLambda(owner, gatewayThird, null)
        val collectingFlow = CollectingFlow(holderFlow, collector, 4)
        collectingFlow.launchIn(owner.viewModelScope)
    }
}
