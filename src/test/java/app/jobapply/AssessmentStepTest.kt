/*
 * Drives JobApplyViewModel3 through its events alone. The test box is checked first, then the
 * submit event runs, and the test waits for the backend to record a closed-application
 * notification before it checks the callback and the sent fields.
 */
package app.jobapply

import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The assessment-links step (graph id 41): submitting with the test box checked reports success and asks the jobs backend for the links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AssessmentStepTest {
    @Test
    fun aCheckedTestBoxSendsTheClosedApplicationNotification() {
        val rig = JobApplyTestRig()
        val vm = JobApplyViewModel3(rig.analytics, rig.useCase(), rig.jobs, rig.users)
        var outcome: Pair<Boolean, Any?>? = null
        vm.onEvent(TestCheckChanged(true))
        vm.onEvent(SubmitClicked4(callback = { ok, products -> outcome = ok to products }, jobName = "Analyst", jobId = "JOB-1", assessmentType = "aptitude", products = "P-1"))
        rig.until { StubBackend.written("closedNotifications").isNotEmpty() }

        assertEquals(true to "P-1", outcome)
        val sent = StubBackend.written("closedNotifications").single()
        // linkType test_link follows from the checked test box; the other three fields echo the
        // submit event's arguments.
        assertEquals(listOf("JOB-1", "Analyst", "aptitude", "test_link"), listOf("_job_id", "jobName", "assessmentType", "linkType").map { sent[it].asString })
    }
}
