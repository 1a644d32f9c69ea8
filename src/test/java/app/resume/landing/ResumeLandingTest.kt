/*
 * Drives ResumeLandingViewModel through ResumeDeepLinkLoader and through its own events against
 * StubBackend. It checks the landing state and the "opportunities" records the load writes. A new
 * view model is built for each test instance from a JobApplyTestRig's context, users and
 * analytics. Results come off the test thread, so each check waits with rig.until before
 * asserting.
 */
package app.resume.landing

import android.app.Activity
import android.app.Application
import api.ResumeApi
import app.content.remote.ResumeBuilderRepository
import app.delegate2.DelegatingHolder
import app.jobapply.JobApplyTestRig
import app.session.SessionSource
import backend.AppServices
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResumeLandingTest {
    private val rig = JobApplyTestRig()
    private val resumes = ResumeBuilderRepository(AppServices.service(rig.context, ResumeApi::class.java))
    /**
     * One ResumeBuilderRepository instance feeds both the DelegatingHolder and the SessionSource.
     */
    private val viewModel = ResumeLandingViewModel(DelegatingHolder(resumes), SessionSource(resumes, rig.users), rig.users, rig.analytics)

    @Test
    fun openingTheLandingLoadsItAndBooksTheResumeService() {
        // A set-up Activity supplies the Window that the loader takes.
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        // With both trailing arguments null, the load still has to write exactly one opportunities
        // record, and its utm_campaign must be "resume".
        runBlocking { ResumeDeepLinkLoader(window, viewModel, null, null).load() }
        rig.until { viewModel.state.value.resumeBuilderLandingResponse != null && StubBackend.written("opportunities").isNotEmpty() }
        assertNotNull(viewModel.state.value.resumeBuilderLandingResponse!!.attributes.title)
        assertFalse(viewModel.state.value.isLoading)
        assertEquals("resume", StubBackend.written("opportunities").single().get("utm_campaign").asString)
    }

    @Test
    fun aFallbackUrlWithNoDeepLinkBooksTheServiceOnce() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        runBlocking { ResumeDeepLinkLoader(window, viewModel, null, "utm_campaign=resume").load() }
        rig.until { viewModel.state.value.resumeBuilderLandingResponse != null && StubBackend.written("opportunities").isNotEmpty() }
        // The sleep and the extra rig.until pass give a late second write time to land, so the
        // size check of 1 catches a duplicate booking instead of racing it.
        Thread.sleep(500)
        rig.until { true }
        assertEquals(1, StubBackend.written("opportunities").size)
    }

    @Test
    fun aFailedLoadShowsItsErrorAndTheErrorCanBeCleared() {
        // With StubBackend stopped, the LoadEvent request fails, and that failure has to set
        // isError and clear isLoading.
        StubBackend.stop()
        viewModel.handleEvent(LoadEvent)
        rig.until { viewModel.state.value.isError != null }
        assertFalse(viewModel.state.value.isLoading)
        // AuthStateUpdateAction must reset isError to null synchronously, since no wait follows
        // it.
        viewModel.handleEvent(AuthStateUpdateAction)
        assertEquals(null, viewModel.state.value.isError)
    }
}
