/*
 * Drives EducationViewModel through the education step. The levels the flow asks for are matched
 * against the profile's entries, a missing mandatory level is filled in, and the step is saved as
 * a draft. The state splits the levels into educationList, which holds the filled ones, and
 * emptyEducationList, which holds the asked ones still open. isButtonEnabled stays off while a
 * mandatory level is open.
 */
package app.jobapply

import android.app.Application
import backend.StubBackend
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EducationStepTest {
    private val rig = JobApplyTestRig()
    /**
     * Levels 3 and 1 are mandatory, and level 4 is optional.
     */
    private val flow = JobFlow(null, null, null, null, null,
        listOf(JobFlow.EducationDetail(3, true), JobFlow.EducationDetail(1, true), JobFlow.EducationDetail(4, false)), null, null, null)
    private val profile = CareerProProfileResponse(null, null, emptyList(), null,
        listOf(CareerProProfileResponse.EducationDetails(9, 8.5, 2015, "X", 450, "SSC", 500, "City School", "Science")), null)
    private val viewModel = EducationViewModel(rig.analytics, rig.useCase(), rig.jobs, rig.users)

    @Test
    fun levelsFromTheProfileThenTheMissingMandatoryLevelEnablesTheStepAndItsDraftIsKept() {
        viewModel.onAction(SetJobFlow3(flow, profile, null))
        var state = viewModel.uiStateFlow.value
        assertEquals(listOf(1), state.educationList.map { it.level })
        // 450 of 500 marks gives 450 / 500 × 100 = 90 percent.
        assertEquals(90f, state.educationList.single().percentage)
        // Levels 3 and 4 are asked for but absent from the profile.
        assertEquals(listOf(3, 4), state.emptyEducationList.map { it.level })
        assertFalse(state.isButtonEnabled)

        viewModel.onAction(UpdateEducationDetail(EducationModel(level = 3, degree = "B.Sc", schoolCollege = "State University", year = 2019)))
        state = viewModel.uiStateFlow.value
        assertEquals(listOf(1, 3), state.educationList.map { it.level })
        assertEquals(listOf(4), state.emptyEducationList.map { it.level })
        // Only optional level 4 is still open, so the step enables.
        assertTrue(state.isButtonEnabled)

        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        viewModel.onAction(DraftClickedAction("5", "Analyst", 2, JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        rig.until { outcome.isNotEmpty() }
        assertEquals(true to null, outcome.single())
        val sent = StubBackend.written("applications").single()
        assertTrue(sent.get("raw").asString.contains("State University"))
        // The draft request carries the new entry and a saveAsDraft marker, and the table keeps
        // step 2 for application 1.
        assertTrue(sent.get("raw").asString.contains("saveAsDraft"))
        assertEquals(2, rig.draftAt(1))
    }

    @Test
    fun aFailedDraftShowsItsMessageAndStaysOnTheStep() {
        viewModel.onAction(SetJobFlow3(flow, profile, null))
        StubBackend.stop()
        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        viewModel.onAction(DraftClickedAction("5", "Analyst", 2, JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        // The failed draft surfaces through responseEvent rather than the callback, and
        // onStepChange stays empty, so the step does not move.
        rig.until { viewModel.uiStateFlow.value.responseEvent != null }
        assertTrue(outcome.isEmpty())
        assertEquals("", viewModel.uiStateFlow.value.onStepChange)
    }
}
