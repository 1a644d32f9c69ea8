/*
 * Reads the job repository's refresh result, using an empty string when it is null, and asks the
 * gateway for a flow keyed by that value. Collection is then launched in the view model's scope,
 * and each result goes to CareerDocumentsLambda.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.content.remote.JobRepository
import app.flow.adapt.CollectingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class FetchAndLoadLambda(val owner: DocumentsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val gateway = owner.careerProGateway
        val raw = (owner.careerProRepository as JobRepository).refreshJobs() ?: ""
        val resultFlow = gateway.fetchByCode(raw)
        val block: suspend (app.network.result.ApiResult<*>) -> Unit = { CareerDocumentsLambda(it, owner).invokeSuspend() }
        CollectingFlow(resultFlow, block, 4).launchIn(owner.viewModelScope)
    }
}
