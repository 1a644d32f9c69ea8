package start

import android.net.Uri
import backend.StubBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P6 from the start: signed in, home; a job's detail, then the job graph's application steps up to the submit. */
@RunWith(RobolectricTestRunner::class)
class ApplyFromStartTest {
    @After fun stop() = StartRig.stop()

    @Test
    fun aJobOpensAndItsApplicationRunsEducationExperienceAndQuestionSteps() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        val nav = activity.navController!!
        // The job card's tap is another part's (README P5): the card's own route.
        nav.navigate("job-details?jobId=1&jobType=1&jobName=" + Uri.encode("Relationship Manager"))
        StartRig.settle(view)
        assertTrue(view.texts().toString(), "Relationship Manager" in view.texts())

        // The detail's Apply button has no label to find it by, and the upload step before education is out of the
        // build (README P6): the route its steps build, a flow of education (optional), experience and a question.
        val flow = Uri.encode("{\"educationDetails\":[{\"level\":1,\"isMandatory\":false}],\"experienceDetails\":1,\"questionaire\":[{\"name\":\"Why you?\",\"isMandatory\":true}]}")
        nav.navigate("education-details?jobName=Relationship%20Manager&jobId=1&jobType=1&jobFlowObject=$flow&careerProProfileObject=%7B%7D" +
            "&jobFlowStepCount=2&jobFlowCount=4&jobDraftAt=-1&jobDraftData=null&shouldDraftTraverse=false&jobApplyObject=%7B%7D")
        StartRig.settle(view)
        assertTrue(view.texts().toString(), "Save as draft" in view.texts() && "2/4" in view.texts())

        view.clickTag("btnNext"); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("experience-details"))
        assertTrue(view.texts().toString(), "Add experience" in view.texts() && "3/4" in view.texts())

        view.clickTag("btnNext"); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("question-details"))
        assertTrue(view.texts().toString(), view.texts().any { it.startsWith("Why you?") })

        // The last step: Done asks to confirm, Submit sends the application with the questions to the jobs backend.
        // (An answer typed in the question's sheet does not reach the application from the start yet: README P6, s18-d.)
        view.clickText("Done"); view.clickText("Submit")
        repeat(50) { if (!nav.currentDestination!!.route!!.startsWith("reg_success_screen")) StartRig.settle(view) }
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("reg_success_screen"))
        val raw = StubBackend.written("applications").single().get("raw").asString
        assertTrue(raw, raw.contains("\"question\":\"Why you?\""))
    }
}
