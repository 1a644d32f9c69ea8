/*
 * Checks JobDetailViewModel's actions against StubBackend. setUp saves an onboarding id and builds
 * the view model from the rig's repository, user source and an AnalyticsEvents on the test
 * context. load() sends LoadJob and waits until either job details or a loading error is set, so
 * tests can assert on either outcome. Actions report through callbacks, and tests wait on those
 * callbacks or on state. Covered paths are loading, saving, eligibility, draft fetching,
 * analytics, an unknown id and failures after StubBackend stops.
 */
package app.jobs

import android.app.Application
import app.analytics.AnalyticsEvents
import app.enrollment.CareerProGateway
import app.enrollment.CareerProRepositoryHolder
import app.enrollment.CareerProUseCase
import app.helpers2.AddressDataSource
import backend.AppServices
import backend.StubBackend
import com.google.firebase.analytics.FirebaseAnalytics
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

/** Job detail (job-details): JobDetailViewModel with the jobs repository on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobDetailViewModelTest {
    private lateinit var viewModel: JobDetailViewModel
    /**
     * This is a getter, so each access reads the current uiState value.
     */
    private val state get() = viewModel.uiState.value

    @Before
    fun setUp() {
        JobsTestRig.start()
        val context = JobsTestRig.context
        val repository = JobsTestRig.repository()
        runBlocking { repository.saveOnboardingId("guid-asha") }
        val users = JobsTestRig.users()
        viewModel = JobDetailViewModel(
            CareerProRepositoryHolder(repository), AddressDataSource(context, repository), CareerProUseCase(repository),
            CareerProGateway(repository), CareerProGateway(repository), CareerProUseCase(repository), repository, users,
            AnalyticsEvents(context)
        )
    }

    private fun load(jobId: String) {
        viewModel.onAction(LoadJob(jobId, "job"))
        // Either field ends the wait, so load returns on both success and failure.
        JobsTestRig.until { state.jobDetails != null || state.jobLoadingError != null }
    }

    @Test
    fun loadsTheJobAndTheCareerProfile() {
        load("3")
        assertEquals("Branch Operations Executive", state.jobDetails?.jobTitle)
        assertEquals(1, state.jobDetails?.applicationId)
        // Job 3 comes back with application id 1 and marked selected, which the save test below
        // starts from.
        assertTrue(state.jobDetails!!.isSelected.value)
        viewModel.onAction(GetUserProfile2.INSTANCE)
        JobsTestRig.until { state.careerProProfile != null }
    }

    @Test
    fun saveToggleFlipsTheHeartAndSavesTheJob() {
        load("3")
        var reply: Boolean? = null
        // The heart flips to false at once, before the call returns, and the write for job 3
        // records save "0".
        viewModel.onAction(WishlistClicked("3", true) { reply = it })
        assertEquals(false, state.jobDetails!!.isSelected.value)
        JobsTestRig.until { reply != null }
        assertEquals(true, reply)
        assertEquals(listOf("3" to "0"), StubBackend.written("savedJobs").map { it.get("_job_id").asString to it.get("save").asString })
    }

    @Test
    fun eligibilityCheckAnswersTheCallback() {
        var reply: Pair<Boolean, String?>? = null
        viewModel.onAction(CheckEligibility("3") { ok, message -> reply = ok to message })
        JobsTestRig.until { reply != null }
        assertEquals(true to "Eligible", reply)
    }

    @Test
    fun draftOfTheLoadedApplicationIsFetched() {
        load("3")
        var ok: Any? = null
        // This runs after load, and the fetched draft has id 1, the same as the loaded job's
        // application id. Loading is cleared afterwards.
        viewModel.onAction(GetDraftData { success, _, _ -> ok = success })
        JobsTestRig.until { ok != null }
        assertEquals(true, ok)
        assertEquals(1, state.draftData?.id)
        assertEquals(false, state.isDraftLoading)
    }

    @Test
    fun applyNowIsTrackedWithTheJob() {
        // loggedEvents pairs each event name with its parameters, so the last matching event's
        // bundle is checked.
        val events = FirebaseAnalytics.getInstance(JobsTestRig.context).loggedEvents
        viewModel.onAction(TrackJobApplyNowClickedEvent("Branch Operations Executive", "3"))
        JobsTestRig.until { events.any { it.first == "job_apply_now_clicked" } }
        val params = events.last { it.first == "job_apply_now_clicked" }.second
        assertEquals("3", params.getString("job_id"))
        assertEquals("initiated", params.getString("status"))
    }

    @Test
    fun unknownJobLeavesTheSupportMessage() {
        // An unknown id leaves no details and a loading error with the support wording.
        load("999")
        assertNull(state.jobDetails)
        assertTrue(state.jobLoadingError!!.startsWith("It seems there's a hiccup"))
    }

    @Test
    fun failedSaveAndEligibilityReportFalse() {
        load("3")
        StubBackend.stop()
        var saved: Boolean? = null
        var eligible: Pair<Boolean, String?>? = null
        // Both calls go out with StubBackend stopped. The save reports false and sets
        // saveJobError, and eligibility's first value is false.
        viewModel.onAction(WishlistClicked("3", false) { saved = it })
        viewModel.onAction(CheckEligibility("3") { ok, message -> eligible = ok to message })
        JobsTestRig.until { saved != null && eligible != null }
        assertEquals(false, saved)
        assertNotNull(state.saveJobError)
        assertEquals(false, eligible!!.first)
    }
}
