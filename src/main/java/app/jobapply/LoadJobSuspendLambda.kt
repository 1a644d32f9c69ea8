/*
 * Submits a job application through the holder's apply client and collects the resulting flow in
 * the view model's scope, routing emissions to HandleSubmitResultLambda; invoke returns without
 * waiting for that collection.
 */
package app.jobapply

import androidx.lifecycle.viewModelScope
import app.screens.ResumeEvent
import app.flow.adapt.CollectingFlow
import kotlinx.coroutines.flow.launchIn
import repository.CareerProRepositoryImpl

class LoadJobSuspendLambda(
    private val source: ResumeEvent,
    private val holder: ExperienceEditViewModel,
) {
    suspend fun invoke() {
        val client = this.holder.applyClient
        val jobs = (this.holder.careerProRepository as CareerProRepositoryImpl).refreshJobs() as String
        // Throws unless the event is a SubmitClicked3, which supplies the job id and the submit
        // object.
        val submitEvent = source as SubmitClicked3
        val flow = client.submitApplication(jobs, submitEvent.jobId, false, 2, 2, submitEvent.jobApplySubmitObject)
        val action = HandleSubmitResultLambda(source, holder)
        val collector = CollectingFlow(flow, action, 4)
        collector.launchIn(this.holder.viewModelScope)
    }
}
