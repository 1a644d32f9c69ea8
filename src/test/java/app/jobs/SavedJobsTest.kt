/*
 * Checks the saved-jobs list built by JobsPagingSource over CareerProDependencies, and unsaving
 * through CareerProViewModel2. setUp stores an onboarding id and saves jobs 3 and 5 through the
 * repository, so StubBackend's savedJobs has two rows before any test runs. savedPage loads a
 * single refresh page directly, with no pager. unsave runs LoadSavedJobLambda and waits for its
 * callback. One test expects both jobs listed as selected, then one row removed after unsaving.
 * The other stops the backend and expects both rows to stay and an error in the state.
 */
package app.jobs

import android.app.Application
import androidx.paging.PagingSource
import app.enrollment.CareerProDependencies
import app.enrollment.CareerProUseCase
import backend.StubBackend
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Saved jobs (jobs_wishlist_screen): the list's paged source and unsaving, through CareerProViewModel2 on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedJobsTest {
    private lateinit var repository: app.content.remote.JobRepository
    private lateinit var dependencies: CareerProDependencies
    private lateinit var viewModel: CareerProViewModel2

    @Before
    fun setUp() {
        JobsTestRig.start()
        repository = JobsTestRig.repository()
        dependencies = CareerProDependencies(repository)
        viewModel = CareerProViewModel2(dependencies, CareerProUseCase(repository), repository)
        runBlocking {
            repository.saveOnboardingId("guid-asha")
            // Each update with save set to 1 writes a savedJobs row for that job. The ids go in as
            // strings here but come back as Int ids in the page.
            repository.update("guid-asha", "3", mapOf("save" to 1))
            repository.update("guid-asha", "5", mapOf("save" to 1))
        }
    }

    private fun savedPage(): PagingSource.LoadResult<Int, LearnerJobResponse.Item> =
        runBlocking { JobsPagingSource(dependencies).load(PagingSource.LoadParams.Refresh(null, 10, false)) }

    private fun unsave(item: LearnerJobResponse.Item): Boolean? {
        var reply: Boolean? = null
        // invoke runs inside runBlocking, but the reply is still polled for, since it can arrive
        // after invoke returns.
        runBlocking { LoadSavedJobLambda(viewModel, item) { reply = it }.invoke() }
        JobsTestRig.until { reply != null }
        return reply
    }

    @Test
    fun savedJobsAreListedAsSavedAndUnsavingRemovesOne() {
        val page = savedPage() as PagingSource.LoadResult.Page
        assertEquals(listOf(3, 5), page.data.map { it.id })
        assertTrue(page.data.all { it.isSelected.value && !it.isLoading.value })
        // There is no next key because the two saved jobs fit on one page of 10.
        assertNull(page.nextKey)

        assertEquals(true, unsave(page.data.first()))
        // Unsaving job 3 leaves only job 5 in savedJobs, so the unsave removes the row rather than
        // adding another.
        assertEquals(listOf("5"), StubBackend.written("savedJobs").map { it.get("_job_id").asString })
        assertNull(viewModel.uiState.value.error)
    }

    @Test
    fun unsaveWithoutTheServerFailsWithTheMessageInTheState() {
        val item = (savedPage() as PagingSource.LoadResult.Page).data.first()
        StubBackend.stop()
        assertEquals(false, unsave(item))
        assertNotNull(viewModel.uiState.value.error)
        // Both rows written in setUp are still there.
        assertEquals(2, StubBackend.written("savedJobs").size)
    }
}
