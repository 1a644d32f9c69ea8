/*
 * Starts loading job data. It first refreshes jobs through the repository, then loads from the
 * owner's AddressDataSource with the returned token and the navigator's job id and apply object.
 * Each emitted value is handled by JobDetailCollectLambda.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.helpers2.AddressDataSource
import app.assessment.ui.AssessmentScreens
import app.jobs.SubmitClicked
import app.coursedetail.DocumentsViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class JobDetailLoadLambda2(
    private val owner: DocumentsViewModel,
    private val navigator: AssessmentScreens
) {
    suspend fun invokeSuspend(): Unit {
        val source: AddressDataSource = owner.addressDataSource
        val token = owner.jobRepository.refreshJobs()
        // Throws ClassCastException unless the navigator is a SubmitClicked.
        val form = navigator as SubmitClicked
        // launchIn returns at once and keeps collecting in viewModelScope, so invokeSuspend does
        // not wait for any emission.
        source.load(token, form.jobId, false, 1, 2, form.jobApplySubmitObject)
            .onEach { JobDetailCollectLambda(owner, navigator).invokeSuspend(it) }
            .launchIn(owner.viewModelScope)
    }
}
