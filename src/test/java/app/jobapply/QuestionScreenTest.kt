/*
 * Hosts QuestionScreen in a NavHost inside a real ComponentActivity, replacing the destinations it
 * navigates to with text that echoes their arguments, so each test can read where the screen went.
 * The view model is created from the activity's store, and the same activity is provided as
 * LocalViewModelStoreOwner. That way the test reads and updates the same instance the screen uses.
 */
package app.jobapply

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import backend.StubBackend
import com.dorreren.usermanagement.data.model.QuestionModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionScreenTest {
    private val rig = JobApplyTestRig()
    /**
     * The fourth argument sets the cover letter entry, and the fifth lists two questions, the
     * first of them mandatory.
     */
    private val flow = JobFlow(null, null, null, 1,
        listOf(JobFlow.JobFlowDetailModel("Notice period?", true), JobFlow.JobFlowDetailModel("Anything else?", false)), null, null, null, null)
    /**
     * The draft already answers the optional question.
     */
    private val draft = JobDraftResponse(41, null, null, null, null, listOf(QuestionModel("Anything else?", "Relocating", false)), null, emptyList())
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val vm = ViewModelProvider.create(activity, viewModelFactory {
        initializer { JobApplyViewModel2(rig.analytics, rig.useCase(), rig.jobs, rig.users) }
    })[JobApplyViewModel2::class]

    /** The questions step at [position] of 3 in a host with the routes it opens. */
    private fun screen(position: Int, draftAt: Int? = null) = ComposeView(activity).apply {
        // The route pattern built here reads submission-details?jobName={jobName}&jobId={jobId}&…,
        // so it matches the arguments the screen appends.
        val next = "submission-details?" + listOf("jobName", "jobId", "jobType", "jobFlowObject", "jobFlowStepCount", "jobFlowCount",
            "jobDraftAt", "jobDraftData", "shouldDraftTraverse", "jobApplyObject").joinToString("&") { "$it={$it}" }
        setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "question-details") {
                composable("question-details") {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                        QuestionScreen(nav, "Analyst", "5", "1", flow, position, 3, draftAt, draft, draftAt != null, JobApplySubmitObject(), null)
                    }
                }
                // Shows the step the screen asked for, such as step 3 after position 2.
                composable(next) { entry -> Text("step ${entry.arguments!!.read { getStringOrNull("jobFlowStepCount") }}") }
                composable("reg_success_screen?normalText={normalText}&highlightedText={highlightedText}&popBackValue={popBackValue}") { entry ->
                    Text("success ${entry.arguments!!.read { getStringOrNull("highlightedText") + " " + getStringOrNull("popBackValue") }}")
                }
            }
        }
    }

    @Test
    fun answeringAQuestionInItsSheetThenSaveAndNextKeepsTheDraftAndOpensTheNextStep() {
        val view = screen(2)
        assertTrue(view.texts().toString(), "Relocating" in view.texts())

        // The asterisk marks the mandatory question in its label.
        view.clickText("Notice period?*")
        view.advance(1000)
        view.typeInto("txtAnswer", "30 days")
        view.clickTag("btnSave")
        view.render(java.io.File("target/job-questions.png"))
        // Answers stay in the flow's question order, with the new answer first.
        assertEquals(listOf("30 days", "Relocating"), vm.uiStateFlow.value.questionAnswerList.map { it.answer })

        view.clickText("Save and next")
        // Leaving step 2 of 3 lands on step 3 once the draft has reached the backend.
        rig.until { view.settle(); view.texts() == listOf("step 3") }
        assertTrue(StubBackend.written("applications").single().get("raw").asString.contains("30 days"))
    }

    @Test
    fun onTheLastStepDoneWaitsForTheMandatoryAnswerThenAsksToConfirmAndSubmitSendsIt() {
        val view = screen(3)
        view.clickText("Done")
        // The mandatory question is still unanswered, so no confirmation appears.
        assertTrue(view.texts().toString(), "Submit" !in view.texts())
        // Index 0 is the mandatory question.
        vm.onEvent(UpdateAnswer(0, "30 days"))
        view.clickText("Done")
        view.clickText("Submit")
        // The success route echoes REVIEW and applyJobSuccess through its arguments.
        rig.until { view.settle(); view.texts() == listOf("success REVIEW applyJobSuccess") }
        assertTrue(StubBackend.written("applications").single().get("raw").asString.contains("Relocating"))
    }

    @Test
    fun aDraftSavedAtALaterStepGoesOnPastTheQuestions() {
        val view = screen(2, draftAt = 3)
        // A draft saved at step 3, past position 2, sends the screen straight on without any
        // input.
        rig.until { view.advance(200); view.texts() == listOf("step 3") }
    }
}
