/*
 * Drives CareerProViewModel's recommended-jobs list the way a Compose screen would. Its
 * searchQuery pages are collected into LazyPagingItems on a main-dispatcher scope, which tearDown
 * cancels. setUp stores an onboarding id before the view model is built, then waits until the four
 * recommended jobs are in. The main test narrows the list with a search, saves a job, checks the
 * body StubBackend recorded and then fires the onboarding check. The other test stops the backend
 * and expects a save to answer false and leave an error in the ui state.
 */
package app.jobs

import android.app.Application
import androidx.paging.compose.LazyPagingItems
import app.enrollment.CareerProEnrolmentSource
import app.enrollment.CareerProGateway
import app.enrollment.CareerProUseCase
import backend.AppServices
import backend.StubBackend
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recommended jobs: CareerProViewModel's paged search, save toggle and onboarding check on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendedJobsTest {
    /**
     * Dispatchers.Main runs on Robolectric's main looper, so collection on this scope only
     * advances while JobsTestRig.until idles that looper.
     */
    private val screen = CoroutineScope(Dispatchers.Main)
    private lateinit var viewModel: CareerProViewModel
    private lateinit var jobs: LazyPagingItems<LearnerJobResponse.Item>

    @Before
    fun setUp() {
        JobsTestRig.start()
        val context = JobsTestRig.context
        val repository = JobsTestRig.repository()
        // The id is stored before the view model and its paging start, so anything they read from
        // the repository already has it.
        runBlocking { repository.saveOnboardingId("guid-asha") }
        val users = JobsTestRig.users()
        viewModel = CareerProViewModel(CareerProGateway(repository), CareerProEnrolmentSource(repository), CareerProUseCase(repository), users, repository)
        jobs = LazyPagingItems(viewModel.searchQuery)
        screen.launch { jobs.collectPagingData() }
        // The first page is complete once it shows four items, the count the first test then
        // checks by title.
        JobsTestRig.until { jobs.itemCount == 4 }
    }

    @After
    fun tearDown() = screen.cancel()

    /**
     * Reading an item of LazyPagingItems also reports that access to the pager, which can trigger
     * a further page load.
     */
    private fun titles() = (0 until jobs.itemCount).map { jobs[it]!!.jobTitle }

    private fun save(job: LearnerJobResponse.Item): Boolean {
        var reply: Boolean? = null
        viewModel.onEvent(WishlistClickedEvent(job, false) { reply = it })
        JobsTestRig.until { reply != null }
        return reply!!
    }

    @Test
    fun recommendedJobsAreSearchedSavedAndTheOnboardingIsChecked() {
        assertEquals(listOf("Relationship Manager", "Digital Marketing Associate", "Business Analyst", "Operations Analyst"), titles())

        // The search for "  analyst" leaves the two titles that contain Analyst. So the leading
        // spaces and the letter case do not stop the match.
        viewModel.onEvent(SearchTextChanged("  analyst"))
        JobsTestRig.until { jobs.itemCount == 2 }
        assertEquals(listOf("Business Analyst", "Operations Analyst"), titles())

        assertEquals(true, save(jobs[0]!!))
        // Exactly one save was written, and it carries the job's id as a string under _job_id.
        assertEquals(listOf(jobs[0]!!.id.toString()), StubBackend.written("savedJobs").map { it.get("_job_id").asString })

        // The completion of this event is awaited through appTour reaching 1 in uiState, along
        // with a config and no refresh loading.
        viewModel.onEvent(JobActionEvent(TestTagLambda(13)))
        JobsTestRig.until { viewModel.uiState.value.appTour == 1 }
        assertNotNull(viewModel.uiState.value.config)
        assertFalse(viewModel.uiState.value.isRefreshLoading)
    }

    @Test
    fun aFailedSaveAnswersFalseAndKeepsItsMessage() {
        // The job is taken from the loaded list before the backend stops, so only the save call
        // fails.
        val job = jobs[0]!!
        StubBackend.stop()
        assertEquals(false, save(job))
        assertNotNull(viewModel.uiState.value.saveJobError)
    }
}
