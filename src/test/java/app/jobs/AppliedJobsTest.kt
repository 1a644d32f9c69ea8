/*
 * Exercises JobsViewModel's applied-jobs state. setUp stores an onboarding id and posts one draft
 * and one submitted application through the repository's API service. start() then builds the view
 * model and waits until both list loads finish. Tests drive it with handleEvent and read the state
 * getter, covering filter chips, the status timeline, continuing a draft and failures with
 * StubBackend stopped. Each test must call start() before reading state, because viewModel is
 * lateinit.
 */
package app.jobs

import android.app.Application
import app.content.remote.JobRepository
import app.enrollment.CareerProGateway
import app.enrollment.CareerProRepositoryHolder
import app.enrollment.CareerProUseCase
import backend.StubBackend
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Applied jobs and drafts with the status timeline: JobsViewModel (graph id 3) on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppliedJobsTest {
    private lateinit var repository: JobRepository
    /**
     * This is a getter, not a stored value, so each read sees the view model's latest state.
     */
    private val state get() = viewModel.state.value
    private lateinit var viewModel: JobsViewModel

    @Before
    fun setUp() {
        JobsTestRig.start()
        repository = JobsTestRig.repository()
        // runBlocking keeps setUp from returning until both applications exist at StubBackend.
        runBlocking {
            repository.saveOnboardingId("guid-asha")
            // Job 3 saved as a draft (application 1), job 5 submitted (application 2).
            repository.apiService.applyForJob("guid-asha", "3", mapOf("saveAsDraft" to "true".toRequestBody()), emptyList())
            repository.apiService.applyForJob("guid-asha", "5", mapOf("status" to "2".toRequestBody()), emptyList())
        }
    }

    private fun start() {
        // Separate CareerProGateway and CareerProUseCase instances fill several parameters, all
        // over the same repository.
        viewModel = JobsViewModel(
            CareerProRepositoryHolder(repository), CareerProUseCase(repository), CareerProGateway(repository),
            CareerProGateway(repository), CareerProUseCase(repository), repository,
        )
        // The wait ends when both draft and submitted loads are done, whether they succeeded or
        // failed.
        JobsTestRig.until { !state.isDraftJobsLoading && !state.isSubmittedJobsLoading }
    }

    @Test
    fun draftsAndSubmittedLoadTheChipsFilterAndASubmittedJobShowsItsTimeline() {
        start()
        assertEquals(listOf(3), state.draftJobItems.map { it.jobId })
        assertEquals(listOf(5), state.submittedJobItems.map { it.jobId })
        assertEquals(listOf("All", "Submitted", "Draft"), state.filters.map { it.name })

        // Chip id 2 leaves only job 5 selected, and only the middle chip of All, Submitted and
        // Draft is marked selected.
        viewModel.handleEvent(OnFilterSelected(2))
        assertEquals(listOf(5), state.selectedIds.map { it.jobId })
        assertEquals(listOf(false, true, false), state.filters.map { it.isSelected.value })
        // Selecting chip id 3 afterwards puts both jobs, 3 then 5, in selectedIds.
        viewModel.handleEvent(OnFilterSelected(3))
        assertEquals(listOf(3, 5), state.selectedIds.map { it.jobId })

        // A tap on the submitted job loads its status timeline, then the sheet opens with it.
        val job = state.submittedJobItems.single()
        val replies = mutableListOf<Boolean>()
        // The callback gets true once this job's timeline, three entries here, is loaded, and the
        // job's own loading flag is cleared.
        viewModel.handleEvent(GetApplicationStatus(job, job.id.toString()) { replies += it })
        JobsTestRig.until { replies.isNotEmpty() }
        assertEquals(listOf(true), replies)
        assertEquals(3, state.jobApplicationStatus.size)
        assertFalse(job.isLoading.value)
        // Opening the sheet stores the job in state and sets the track-status flag.
        viewModel.handleEvent(UpdateJobApplicationAndTrackStatus(job, true))
        assertEquals(job, state.jobItem)
        assertTrue(state.jobApplicationTrackStatus)
    }

    @Test
    fun continuingADraftLoadsTheJobItsDraftAndTheProfile() {
        start()
        val draft = state.draftJobItems.single()
        // The continue flag is set by its own event, separate from the load that follows.
        viewModel.handleEvent(CheckContinueActivity(true))
        assertTrue(state.continueButtonClick)

        val replies = mutableListOf<Boolean>()
        // This loads the job details, draft data and career profile for the draft, and the
        // callback's first argument reports success.
        viewModel.handleEvent(LoadJobAction(draft, draft.jobId.toString(), "1", draft.id.toString()) { ok, _ -> replies += ok })
        JobsTestRig.until { replies.isNotEmpty() }
        assertEquals(listOf(true), replies)
        assertEquals("Branch Operations Executive", state.jobDetails?.jobTitle)
        assertNotNull(state.draftData)
        assertNotNull(state.careerProProfile)
        assertNull(state.jobLoadingError)
    }

    @Test
    fun withTheServerDownBothListsKeepAMessage() {
        // StubBackend is stopped before start(), so both initial loads fail: the lists stay empty
        // and each keeps its own error message.
        StubBackend.stop()
        start()
        assertTrue(state.draftJobItems.isEmpty() && state.submittedJobItems.isEmpty())
        assertNotNull(state.draftJobErrorMessage)
        assertNotNull(state.submittedJobErrorMessage)
    }

    @Test
    fun withTheServerDownAJobTapAnswersFalse() {
        start()
        val draft = state.draftJobItems.single()
        // StubBackend is stopped after the lists have loaded, so only the job load fails. The
        // draft's loading flag must still be reset.
        StubBackend.stop()
        val replies = mutableListOf<Boolean>()
        viewModel.handleEvent(LoadJobAction(draft, draft.jobId.toString(), "1", draft.id.toString()) { ok, _ -> replies += ok })
        JobsTestRig.until { replies.isNotEmpty() }
        assertEquals(listOf(false), replies)
        assertFalse(draft.isLoading.value)
        assertNotNull(state.jobLoadingError)
    }
}
