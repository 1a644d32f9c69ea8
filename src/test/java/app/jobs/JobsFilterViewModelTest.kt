/*
 * Drives JobsFilterViewModel with a LazyPagingItems collected on a main-thread CoroutineScope, so
 * paged jobs can be counted and read without composing a screen. setUp waits for 10 jobs and 6
 * functional areas. tearDown cancels the scope so collection stops between tests. Tests send
 * intents through handleIntent and check search combined with an area filter, saving a job, and
 * resetting filters.
 */
package app.jobs

import android.app.Application
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import app.analytics.AnalyticsEvents
import app.enrollment.CareerProEnrolmentSource
import app.enrollment.CareerProUseCase
import app.enrollment.FunctionalAreaSource
import backend.AppServices
import backend.StubBackend
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobsFilterViewModelTest {
    /**
     * This scope runs paging collection and is cancelled after each test.
     */
    private val screen = CoroutineScope(Dispatchers.Main)
    private lateinit var viewModel: JobsFilterViewModel
    private lateinit var jobs: LazyPagingItems<LearnerJobResponse.Item>

    @Before
    fun setUp() {
        JobsTestRig.start()
        val context = JobsTestRig.context
        val repository = JobsTestRig.repository()
        runBlocking { repository.saveOnboardingId("guid-asha") }
        val users = JobsTestRig.users()
        viewModel = JobsFilterViewModel(
            CareerProEnrolmentSource(repository), FunctionalAreaSource(repository), CareerProUseCase(repository),
            repository, users, AnalyticsEvents(context)
        )
        @Suppress("UNCHECKED_CAST")
        jobs = LazyPagingItems(viewModel.stateFlow as Flow<PagingData<LearnerJobResponse.Item>>)
        screen.launch { jobs.collectPagingData() }
        // Both the 10 jobs and the 6 areas must be loaded before any test body runs.
        JobsTestRig.until { jobs.itemCount == 10 && viewModel.state.value.filteredFunctionalAreaItems.size == 6 }
    }

    @After
    fun tearDown() = screen.cancel()

    /**
     * Returns the titles of the currently loaded items in list order. A null item would throw.
     */
    private fun titles() = (0 until jobs.itemCount).map { jobs[it]!!.jobTitle }

    @Test
    fun jobsAreSearchedAndFilteredByFunctionalArea() {
        assertEquals("guid-asha", viewModel.state.value.careerProUserId)

        // The query is trimmed, and " analyst " matches four titles.
        viewModel.handleIntent(SearchTextChangedAction(" analyst "))
        JobsTestRig.until { jobs.itemCount == 4 }
        assertEquals(listOf("Data Analyst", "Credit Analyst", "Business Analyst", "Operations Analyst"), titles())

        // The filtered areas are copied into functionalAreaItems first, so the lookup that follows
        // finds Analytics there.
        viewModel.handleIntent(UpdateFunctionalAreaItems(viewModel.state.value.filteredFunctionalAreaItems))
        viewModel.handleIntent(FunctionalAreaClicked(viewModel.state.value.functionalAreaItems.first { it.name == "Analytics" }))
        assertTrue(viewModel.state.value.filters[0].isSelected.value)
        assertTrue(viewModel.state.value.isDurationButtonEnabled)
        // Applying the filter narrows the four analyst jobs to the two in Analytics, keeping their
        // order.
        viewModel.handleIntent(ApplyFilterClicked.INSTANCE)

        JobsTestRig.until { jobs.itemCount == 2 }
        assertEquals(listOf("Data Analyst", "Business Analyst"), titles())
    }

    @Test
    fun savingAJobMarksItSavedAtTheBackend() {
        val job = jobs[0]!!
        var saved: Boolean? = null
        // Passing false saves the job, and the backend write carries the job's id.
        viewModel.handleIntent(WishlistClicked2(job, false) { saved = it })
        JobsTestRig.until { saved != null }
        assertEquals(true, saved)

        assertEquals(listOf(job.id.toString()), StubBackend.written("savedJobs").map { it.get("_job_id").asString })
    }

    @Test
    fun resetClearsEveryFilterAndAppliesAgain() {
        // Setting locations and experience selects the third filter chip.
        viewModel.handleIntent(UpdateJobLocations("1,3"))
        viewModel.handleIntent(ExperienceUpdated("4"))
        assertTrue(viewModel.state.value.filters[2].isSelected.value)
        // Reset flips isApplyFilters, and the last assertion compares it against this saved value.
        val applied = viewModel.state.value.isApplyFilters

        // Reset clears the city ids, the experience, every chip and the duration button.
        viewModel.handleIntent(ResetFilters(FilterResultCallback(viewModel, 0)))

        val state = viewModel.state.value
        assertEquals("", state.commaSeparatedCityIds)
        assertEquals("", state.experience)
        assertFalse(state.filters.any { it.isSelected.value })
        assertFalse(state.isDurationButtonEnabled)
        assertEquals(!applied, state.isApplyFilters)
    }
}
