/*
 * Drives JobApplyViewModel2 through the screening-question step. SetJobFlow2 builds the answer
 * list from a job flow and an optional draft, UpdateAnswer edits one answer, and SubmitClicked2
 * posts the application and reports the result through a callback. Each test builds the view model
 * from the shared JobApplyTestRig, and SetJobFlow2 must be sent first so the question state exists
 * before submitting. Results are read from uiStateFlow and from the records StubBackend wrote.
 */
package app.jobapply

import android.app.Application
import backend.StubBackend
import com.dorreren.usermanagement.data.model.QuestionModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionStepTest {
    private val rig = JobApplyTestRig()
    /**
     * There are two questions: the first flag is true and the second false, and the test below
     * shows that only the first question's answer gates the submit button.
     */
    private val flow = JobFlow(null, null, null, null,
        listOf(JobFlow.JobFlowDetailModel("Notice period?", true), JobFlow.JobFlowDetailModel("Anything else?", false)), null, null, null, null)
    /**
     * The draft answers only the second question, padded with spaces, and carries application id
     * 41. The first assertion shows that answer trimmed and the unanswered one as an empty string.
     */
    private val draft = JobDraftResponse(41, null, null, null, null, listOf(QuestionModel("Anything else?", "  Relocating  ", false)), null, emptyList())
    private val viewModel = JobApplyViewModel2(rig.analytics, rig.useCase(), rig.jobs, rig.users)

    @Test
    fun answersFromTheDraftThenTheMandatoryAnswerEnablesSubmitAndTheApplicationIsSent() {
        viewModel.onEvent(SetJobFlow2(flow, draft))
        val state = viewModel.uiStateFlow.value
        assertEquals(listOf("", "Relocating"), state.questionAnswerList.map { it.answer })
        assertEquals(41, state.applicationId)
        assertFalse(state.isButtonEnabled)

        // An answer made only of spaces does not count, so the button stays disabled.
        viewModel.onEvent(UpdateAnswer(0, "   "))
        assertFalse(viewModel.uiStateFlow.value.isButtonEnabled)
        viewModel.onEvent(UpdateAnswer(0, "30 days"))
        assertTrue(viewModel.uiStateFlow.value.isButtonEnabled)

        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        viewModel.onEvent(SubmitClicked2("Analyst", "3", JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        // Submit completes asynchronously, so this waits for the callback before the backend
        // record is read.
        rig.until { outcome.isNotEmpty() }
        assertEquals(true to null, outcome.single())
        assertFalse(viewModel.uiStateFlow.value.isSubmitLoading)
        val sent = StubBackend.written("applications").single()
        assertEquals("learner-7", sent.get("_learner_id").asString)
        assertEquals("3", sent.get("_job_id").asString)
        assertTrue(sent.get("raw").asString.contains("30 days"))
    }

    @Test
    fun aFailedSubmitReportsItsMessage() {
        viewModel.onEvent(SetJobFlow2(flow, null))
        // StubBackend is stopped after the flow is set, so only the submit call fails.
        StubBackend.stop()
        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        viewModel.onEvent(SubmitClicked2("Analyst", "3", JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        rig.until { outcome.isNotEmpty() }
        assertFalse(outcome.single().first)
        assertTrue((outcome.single().second as String).isNotEmpty())
    }
}
