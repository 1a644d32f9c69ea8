package app.resume.landing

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResumeLandingTest {
    private val rig = JobApplyTestRig()
    private val resumes = ResumeBuilderRepository(AppServices.service(rig.context, ResumeApi::class.java))
    private val viewModel = ResumeLandingViewModel(DelegatingHolder(resumes), SessionSource(resumes, rig.users), rig.users, rig.analytics)

    @Test
    fun theLandingLoadsAndBookingCreatesAnOpportunity() {
        viewModel.handleEvent(LoadEvent)
        rig.until { viewModel.state.value.resumeBuilderLandingResponse != null }
        assertNotNull(viewModel.state.value.resumeBuilderLandingResponse!!.attributes.title)
        assertFalse(viewModel.state.value.isLoading)

        viewModel.handleEvent(CreateEnrolmentFlow)
        rig.until { StubBackend.written("opportunities").isNotEmpty() }
        assertEquals("resume", StubBackend.written("opportunities").single().get("utm_campaign").asString)
    }

    @Test
    fun aFailedLoadShowsItsErrorAndTheErrorCanBeCleared() {
        StubBackend.stop()
        viewModel.handleEvent(LoadEvent)
        rig.until { viewModel.state.value.isError != null }
        assertFalse(viewModel.state.value.isLoading)
        viewModel.handleEvent(AuthStateUpdateAction)
        assertEquals(null, viewModel.state.value.isError)
    }
}
