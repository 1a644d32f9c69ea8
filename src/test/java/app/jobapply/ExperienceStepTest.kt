/*
 * Drives ExperienceEditViewModel through the experience step. Profile and draft entries are
 * merged, one entry is added and one removed, and the step is saved as a draft. The list is
 * ordered by start date, newest first. Only the added entry reaches the submit object's
 * experienceUpdateBody: the profile's entry is left out and the deleted draft entry is gone.
 */
package app.jobapply

import android.app.Application
import backend.StubBackend
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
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
class ExperienceStepTest {
    private val rig = JobApplyTestRig()
    /**
     * Both of the profile entry's dates are earlier than 2019, so it sorts after the draft's
     * entry.
     */
    private val profile = CareerProProfileResponse(null, null, emptyList(), null, null,
        listOf(CareerProProfileResponse.ExperienceDetails(1, "Acme", "Clerk", 2, 0, "2018-06-30", "2016-07-01", false, 24)))
    /**
     * Application id 12 comes from this draft and becomes the state's applicationId.
     */
    private val draft = JobDraftResponse(12, null, null, listOf(ExperienceModel(company = "Globex", designation = "Analyst", fromYear = "2019-01-15", toYear = "2022-03-31")),
        null, emptyList(), null, emptyList())
    private val viewModel = ExperienceEditViewModel(rig.analytics, rig.useCase(), rig.jobs, rig.users)

    @Test
    fun entriesNewestFirstAndOnlyTheAddedOnesAreSavedAsTheDraft() {
        viewModel.onEvent(SetJobFlowEvent(profile, draft))
        assertEquals(listOf("Globex", "Acme"), viewModel.uiState.value.experienceList.map { it.company })
        assertEquals(12, viewModel.uiState.value.applicationId)

        // Its start date, 2022-04-01, is the latest in the list, so it goes first.
        viewModel.onEvent(AddExperienceDetail(ExperienceModel(company = "Initech", designation = "Lead", fromYear = "2022-04-01", toYear = "")))
        assertEquals(listOf("Initech", "Globex", "Acme"), viewModel.uiState.value.experienceList.map { it.company })
        // Deletion goes by the entry's id, which is looked up from the current list.
        viewModel.onEvent(DeleteExperienceDetail(viewModel.uiState.value.experienceList.first { it.company == "Globex" }.id))
        assertEquals(listOf("Initech", "Acme"), viewModel.uiState.value.experienceList.map { it.company })

        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        val submit = JobApplySubmitObject()
        viewModel.onEvent(DraftClickedEvent("5", "Analyst", 3, submit, { ok, reply -> outcome += ok to reply }))
        rig.until { outcome.isNotEmpty() }
        assertEquals(true to null, outcome.single())
        // Neither the profile's entry nor the deleted draft entry appears in the submit object.
        assertEquals(listOf("Initech"), submit.experienceUpdateBody!!.map { it.company })
        val raw = StubBackend.written("applications").single().get("raw").asString
        assertTrue(raw.contains("Initech") && !raw.contains("Acme"))
        assertEquals(3, rig.draftAt(1))
    }

    @Test
    fun aProfileEntryWithNoStartDateIsListedLast() {
        // Both dates are null here, and such an entry is listed after the dated draft entry.
        val undated = CareerProProfileResponse(null, null, emptyList(), null, null,
            listOf(CareerProProfileResponse.ExperienceDetails(2, "Hooli", "Intern", 0, 6, null, null, false, 6)))
        viewModel.onEvent(SetJobFlowEvent(undated, draft))
        assertEquals(listOf("Globex", "Hooli"), viewModel.uiState.value.experienceList.map { it.company })
    }

    @Test
    fun aFailedDraftIsReportedToTheHandler() {
        // There is no draft here, and the backend stops before the draft call.
        viewModel.onEvent(SetJobFlowEvent(profile, null))
        StubBackend.stop()
        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        viewModel.onEvent(DraftClickedEvent("5", "Analyst", 3, JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        rig.until { outcome.isNotEmpty() }
        assertFalse(outcome.single().first)
    }
}
