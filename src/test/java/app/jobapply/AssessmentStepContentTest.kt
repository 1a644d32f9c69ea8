/*
 * Composes JobFlowContent for a job flow that links only a test, then clicks through it. The test
 * checks which assessment items render, how the test's toggle writes to JobApplyViewModel3's
 * state, and what opening the link does. The same Application serves as the compose context and as
 * the place where the started activity is recorded.
 */
package app.jobapply

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The assessment step's content (JobFlowContent over JobApplyViewModel3): only the materials the job
 * flow links show, the test's box flips the view model's testChecked, its button opens the link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AssessmentStepContentTest {
    @Test
    fun theTestItemTogglesItsBoxAndOpensItsLink() {
        val rig = JobApplyTestRig()
        val vm = JobApplyViewModel3(rig.analytics, rig.useCase(), rig.jobs, rig.users)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // JobFlowContent sets this flag to true when the test link is opened, as the last
        // assertion checks.
        val pending = mutableStateOf(false)
        // mockLink is null, so the mock item must not render and mockChecked must stay false.
        val flow = JobDetailResponseModel.JobFlow(
            mockLink = null, testLink = JobDetailResponseModel.JobFlow.AssessmentDetailModel("https://tests.example/t/1", true),
            documents = null, coverLetter = null, questionaire = null, educationDetails = null,
            preferedLocation = null, experienceDetails = null, projectPortfolioLink = null
        )
        val view = ComposeView(app)
        view.setContent { JobFlowContent(flow, vm, app, pending, PaddingValues()) }
        view.settle()
        val texts = view.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Select your materials", "Complete the skill assessment*", "Start the test")))
        assertFalse(texts.contains("Schedule a mock"))

        // Only one material is shown, so this tag can match only the test's box.
        view.clickTag("materialToggle")
        assertTrue(vm.uiState.value.testChecked)
        assertFalse(vm.uiState.value.mockChecked)

        view.clickText("Start the test")
        assertEquals("https://tests.example/t/1", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(pending.value)
    }
}
