/*
 * Fills the education and experience forms through their numbered field callbacks, then hands each
 * saved model to the matching list step's view model. In the education form, field 0 is the
 * school, 2 the year of passing, 3 the marks obtained, 4 the total marks and 5 the CGPA. The
 * experience form uses date picker 0 for the start date and field 3 for the company.
 */
package app.jobapply

import android.app.Application
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The education form (graph id 21) and the experience form (id 25) feeding their list steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormStepsTest {
    private val rig = JobApplyTestRig()

    @Test
    fun theEducationFormFilledThroughItsFieldsSavesAnEntryIntoTheEducationStep() {
        val form = JobApplyViewModel()
        // Level 3 comes from the initial info, as the saved entry's level shows.
        form.onEvent(SetInitialInfo(null, 3, null, null, null, null, null, null, null))
        listOf(-1 to "B.Sc", 0 to "State University", 1 to "Physics", 2 to "2019", 3 to "450", 4 to "500", 5 to "8.5")
            .forEach { (field, text) -> InputChangeHandler(form, field)(text) }
        assertTrue((form.uiState.value as EducationFormUIState).isButtonEnabled)

        val list = EducationViewModel(rig.analytics, rig.useCase(), rig.jobs, rig.users)
        list.onAction(SetJobFlow3(JobFlow(null, null, null, null, null, listOf(JobFlow.EducationDetail(3, true)), null, null, null), null, null))
        // Mandatory level 3 is still open before the form saves.
        assertFalse(list.uiStateFlow.value.isButtonEnabled)
        form.onEvent(SaveEducation { model: EducationModel -> list.onAction(UpdateEducationDetail(model)) })
        val entry = list.uiStateFlow.value.educationList.single()
        assertEquals(3, entry.level)
        assertEquals("State University", entry.schoolCollege)
        assertEquals(2019, entry.year)
        // The percentage is derived from 450 obtained out of 500 total, giving 90, and the CGPA
        // text 8.5 becomes 8.5f.
        assertEquals(90f, entry.percentage)
        assertEquals(8.5f, entry.cgpa)
        assertTrue(list.uiStateFlow.value.isButtonEnabled)
    }

    @Test
    fun educationFieldRulesDisableTheSave() {
        val form = JobApplyViewModel()
        listOf(-1 to "B.Sc", 0 to "State University", 1 to "Physics", 2 to "1900").forEach { (f, t) -> InputChangeHandler(form, f)(t) }
        var state = form.uiState.value as EducationFormUIState
        // 1900 is rejected as a year of passing.
        assertEquals("Please enter correct Year of Passing", state.yearOfPassingError)
        assertFalse(state.isButtonEnabled)

        InputChangeHandler(form, 2)("2019")
        // The total is set to 400 first, so the 450 entered next exceeds it.
        InputChangeHandler(form, 4)("400")
        InputChangeHandler(form, 3)("450")
        state = form.uiState.value as EducationFormUIState
        assertEquals("Marks obtained cannot be greater than total marks", state.marksObtainedError)
        assertFalse(state.isButtonEnabled)
        // 350 is within the total of 400, so the error clears and the form enables.
        InputChangeHandler(form, 3)("350")
        state = form.uiState.value as EducationFormUIState
        assertNull(state.marksObtainedError)
        assertTrue(state.isButtonEnabled)
    }

    @Test
    fun theCgpaKeepsItsOtherZerosAndALonePointSavesAsNoCgpa() {
        val form = JobApplyViewModel()
        listOf(-1 to "B.Sc", 0 to "State University", 1 to "Physics", 2 to "2019", 5 to "10").forEach { (f, t) -> InputChangeHandler(form, f)(t) }
        // The trailing zero of 10 is kept in the text.
        assertEquals("10", (form.uiState.value as EducationFormUIState).cgpa)
        form.onEvent(CgpaChanged("."))
        var saved: EducationModel? = null
        form.onEvent(SaveEducation { model: EducationModel -> saved = model })
        // A CGPA made up of only a point saves as null.
        assertNull(saved!!.cgpa)
    }

    @Test
    fun theExperienceFormSavesAnEntryIntoTheExperienceStepOnlyWhenComplete() {
        val form = ExperienceFormViewModel()
        val list = ExperienceEditViewModel(rig.analytics, rig.useCase(), rig.jobs, rig.users)
        val save = SaveExperience { model: ExperienceModel -> list.onEvent(AddExperienceDetail(model)) }
        form.onEvent(SetInitialInfo2(null, null, null, null, false, true, -1, null))
        EventDispatcher(form, 2)("Lead")
        EventDispatcher(form, 3)("Initech")
        DateCallbackFunction(form, 0)(2022, 3, 1) // the picker's month is zero-based
        // Month 3 from the picker is April, shown as day/month/year.
        assertEquals("01/04/2022", form.uiState.value.fromYear)
        form.onEvent(save)
        // With no end date and no current-work check, the save adds nothing.
        assertTrue(list.uiState.value.experienceList.isEmpty())

        form.onEvent(CurrentWorkProfileCheck(true))
        // Marking current work removes the need for an end date.
        assertTrue(form.uiState.value.isButtonEnabled)
        form.onEvent(save)
        val entry = list.uiState.value.experienceList.single()
        assertEquals("Initech", entry.company)
        // The saved model holds the start date as year-month-day, 2022-04-01, and an empty end
        // date.
        assertEquals("2022-04-01", entry.fromYear)
        assertEquals("", entry.toYear)
    }
}
