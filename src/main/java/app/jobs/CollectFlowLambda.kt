/*
 * Fetches through the gateway with the code from refreshJobs, or an empty string when null, and
 * feeds each emission to a ProfileCollector holding loadedFlag.
 */
package app.jobs

import kotlin.jvm.internal.Ref

class CollectFlowLambda(private val viewModel: JobsViewModel, private val loadedFlag: Ref.BooleanRef) {
    suspend fun run() {
        val fetchByCode = viewModel.gateway
        val code = viewModel.careerProRepository.refreshJobs() ?: ""
        val fetchByCodeFlow = fetchByCode.fetchByCode(code)
        fetchByCodeFlow.collect(
            
                ProfileCollector(viewModel, loadedFlag)
            
        )
    }
}
