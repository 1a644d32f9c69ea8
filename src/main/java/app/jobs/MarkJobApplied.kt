package app.jobs

import app.ui.NavigationHandler as NavigationCallback
import v3.b
import v3.d
import v3.g
import v3.q
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

/**
 * Sets the job draft when it is not set yet. If a success flag for the apply flow is present,
 * navigates to home_screen and stores the applied flag.
 */
class MarkJobApplied(
    private val viewModel: DocumentsViewModel,
    private val draft: JobDraftResponse,
    private val router: v3.r_2
) {

    suspend fun markJobApplied() {
        // Ensure draft is set if not already
        if (!viewModel.state.value.isDraftDataSet) {
            viewModel.handleEvent(SetJobDraftDataEvent(draft))
        }
        // Any stored value, false included, passes this check. Only a missing value or a null g()
        // or b() skips it.
        if (router.g()?.b()?.b("applyJobSuccess") as Boolean? != null) {
            router.q("home_screen", NavigationCallback(router, 27))
            // The flag is written after q starts navigation, through a fresh g() lookup.
            router.g()?.b()?.d("applied", "JobType")
        }
    }
}
