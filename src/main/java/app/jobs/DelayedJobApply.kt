package app.jobs

import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.delay

class DelayedJobApply(
    private val viewModel: DocumentsViewModel,
    private val jobStatus: Int?,
    private val router: v3.r_2,
    private val id: String?,
    private val details: String?,
    private val draftResponse: String?,
    private val flow: JobDetailResponseModel.JobFlow?,
    private val localisedName: Int,
    private val img: JobDraftResponse?
) {

    /**
     * The flags are read after the 100 ms delay, so changes made during the wait are honoured.
     */
    suspend fun delayedJobApply() {
        // Short delay before the automatic apply
        delay(100L)

        // Auto-apply only when the state allows it, the status is set and not -1 or 1, and the button is enabled
        if (!viewModel.state.value.isAutoApplied && this.jobStatus != null && this.jobStatus != -1 && this.jobStatus != 1 && viewModel.state.value.isButtonEnabled) {
            // The final true is passed here. NavigationEvent is sent only after submitJobApply
            // returns, and never when the condition fails.
            JobApplyScreens.submitJobApply(
                viewModel,
                router,
                id,
                details,
                draftResponse,
                flow,
                localisedName,
                jobStatus,
                img,
                true
            )
            viewModel.handleEvent(NavigationEvent)
        }
    }
}
