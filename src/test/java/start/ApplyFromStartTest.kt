package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.helpers.DocsProvider
import app.navigation.screens.QueryParam
import androidx.savedstate.read
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import backend.StubBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P6 from the start: signed in, home; a job's detail, its Apply, the application steps (resume, education with a draft saved (and reopened from the job's Apply), experience, question with a typed answer) up to the submit. */
@RunWith(RobolectricTestRunner::class)
class ApplyFromStartTest {
    @After fun stop() = StartRig.stop()

    @Test
    fun aJobOpensAndItsApplicationRunsEducationExperienceAndQuestionSteps() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = toEducationStep(activity, view)
        // Save as draft keeps the step with the picked resume as a draft application.
        view.clickTag("btnSaveDraft"); repeat(60) { if (StubBackend.written("applications").isEmpty()) StartRig.settle(view) }
        val draft = StubBackend.written("applications").single().get("raw").asString
        assertTrue(draft, draft.contains("name=\"saveAsDraft\"") && draft.contains("cv.pdf"))

        // The experience step (3/4) has the profile's experience the resume step loaded, and goes on to the question.
        view.clickTag("btnNext"); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("experience-details") && "3/4" in view.texts())
        view.clickTag("btnNext"); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("question-details"))
        assertTrue(view.texts().toString(), view.texts().any { it.startsWith("Why you?") })

        // The mandatory answer is empty: Done is off. The answer typed in the question's sheet and saved turns it on;
        // Done asks to confirm, Submit sends the application with the answer to the jobs backend.
        view.clickText("Done")
        assertTrue(view.texts().toString(), "Submit" !in view.texts())
        view.clickText(view.texts().first { it.startsWith("Why you?") }); view.advance(1000)
        view.expand(); view.advance(1000); view.typeInto("txtAnswer", "I like people"); view.clickTag("btnSave")
        assertTrue(view.texts().toString(), "I like people" in view.texts())
        view.clickText("Done"); view.clickText("Submit")
        repeat(50) { if (!nav.currentDestination!!.route!!.startsWith("reg_success_screen")) StartRig.settle(view) }
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("reg_success_screen"))
        val raw = StubBackend.written("applications").last().get("raw").asString
        assertTrue(raw, raw.contains("\"question\":\"Why you?\"") && raw.contains("I like people"))
    }

    /** Home, the jobs tab's job, its Apply, the resume picked, on to the education step (2/4); the application's route so far. */
    private fun toEducationStep(activity: com.dorreren.presentation.MainActivity, view: androidx.compose.ui.platform.ComposeView): androidx.navigation.NavController {
        StartRig.home(activity, view)
        val nav = activity.navController!!
        // The jobs tab's card opens the job; its Apply (eligible: the check first) opens the application with the job's
        // flow (the backend's job 1: education (optional), experience and a question, no link to apply elsewhere).
        view.clickText("Jobs"); StartRig.settle(view)
        view.clickText("Relationship Manager"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Relationship Manager" in view.texts())
        view.clickText("Apply"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Upload your resume" in view.texts())

        // The upload box opens the file pick; the picked PDF comes back, is copied and staged for the application.
        val resume = Uri.parse("content://docs.example/resume")
        Robolectric.setupContentProvider(DocsProvider::class.java, "docs.example")
        shadowOf(activity.contentResolver).registerInputStream(resume, ByteArrayInputStream("%PDF-1.4 my resume".toByteArray()))
        view.clickText("Upload your resume")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(resume))
        StartRig.settle(view)
        assertTrue(view.texts().toString(), "cv.pdf" in view.texts().joinToString())

        view.clickTag("btnNext"); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("education-details"))
        assertTrue(view.texts().toString(), "Save as draft" in view.texts() && "2/4" in view.texts())
        // The step's body (JobScaffoldContent): its title, and the level the job asks for still to fill as its card.
        assertTrue(view.texts().toString(), "Education details" in view.texts() && "Class X" in view.texts())
        val applying = nav.currentBackStackEntry!!.arguments!!.read { getStringOrNull("jobApplyObject") }!!
        assertTrue(applying, applying.contains("cv.pdf"))
        return nav
    }

    @Test
    fun aDraftSavedAtEducationReopensFromTheJobsApply() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = toEducationStep(activity, view)
        view.clickTag("btnSaveDraft"); repeat(60) { if (StubBackend.written("applications").isEmpty()) StartRig.settle(view) }
        // Back to the jobs list and the job again: its detail loads afresh, now with the draft's status (1), and the
        // user's Career-Pro profile (the detail's first load: LoadJobDetailsSuspend).
        repeat(6) { if (nav.currentDestination!!.route!!.let { it.startsWith("job-details") || it.startsWith("education") || it.startsWith("upload") }) { activity.onBackPressedDispatcher.onBackPressed(); StartRig.settle(view) } }
        view.clickText("Relationship Manager"); StartRig.settle(view)
        val detail = nav.currentBackStackEntry!!.viewModelStore.let { s -> s.keys().map { s[it] } }.filterIsInstance<app.jobs.JobDetailViewModel>().single()
        repeat(50) { if (detail.uiState.value.jobDetails?.applicationStatus != 1 || detail.uiState.value.careerProProfile == null) StartRig.settle(view) }
        assertEquals(1, detail.uiState.value.jobDetails?.applicationStatus)
        // Apply fetches the draft and opens the application with the step it was saved at (2): the resume step
        // goes on by itself to the education step, with the draft and the profile.
        view.clickText("Apply")
        repeat(60) { if (!nav.currentDestination!!.route!!.startsWith("education-details")) StartRig.settle(view) }
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("education-details"))
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(2, args.read { getInt("jobDraftAt") })
        assertEquals(1, detail.uiState.value.draftData?.id)
        assertTrue(args.toString(), args.read { getString("careerProProfileObject") } != "null")
        assertTrue(view.texts().toString(), "2/4" in view.texts())
        // Back from there stays on the resume step: the draft's forward (DelayedJobApply) runs once per step.
        activity.onBackPressedDispatcher.onBackPressed(); StartRig.settle(view); view.advance(1000); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("upload_resume"))
    }

    @Test
    fun theAssessmentStepsProceedWithTheTestTickedAsksForTheLinksAndShowsSuccess() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        val nav = activity.navController!!
        // A flow whose last step is a mandatory skill test: the steps open it with their arguments (navigateWithArgs).
        app.jobs.navigateWithArgs(nav, app.navigation.screens.AssessmentDetailScreen, QueryParam("jobName", "Data Analyst"),
            QueryParam("jobId", "2"), QueryParam("jobType", "1"), QueryParam("jobFlowObject", """{"testLink":{"link":"","isMandatory":true}}"""),
            QueryParam("jobFlowStepCount", 2), QueryParam("jobFlowCount", 2), QueryParam("jobApplyObject", "{}"))
        StartRig.settle(view)
        // Proceed is off until the test's box is ticked; then it reports success (reg_success_screen) and asks the
        // jobs backend for the job's links with the test's link type.
        view.clickTag("btnProceed"); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("assessment-details"))
        view.clickTag("materialToggle"); StartRig.settle(view)
        view.clickTag("btnProceed")
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("reg_success_screen"))
        StartRig.until(view) { StubBackend.written("closedNotifications").isNotEmpty() }
        val sent = StubBackend.written("closedNotifications").single()
        assertEquals(listOf("2", "test_link"), listOf(sent["_job_id"].asString, sent["linkType"].asString))
    }

    @Test
    fun theResumeBuilderLandingOpensAndBooksTheResumeService() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        // Home's Build Resume opens this route for a learner without a resume entitlement (HomeFromStartTest).
        activity.navController!!.navigate("resume_builder_landing_screen")
        repeat(60) { if ("Title 1" !in view.texts()) StartRig.settle(view) }
        assertTrue(view.texts().toString(), "Title 1" in view.texts() && "Booknow 1" in view.texts())
        // Opening it without an entitlement books the service; Book now books it again.
        assertEquals("resume", StubBackend.written("opportunities").single().get("utm_campaign").asString)
        view.clickText("Booknow 1")
        repeat(60) { if (StubBackend.written("opportunities").size < 2) StartRig.settle(view) }
        assertEquals(2, StubBackend.written("opportunities").size)
    }

    @Test
    fun theSubmissionStepSendsTheProjectLinksAsTheApplication() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        val nav = activity.navController!!
        // The wizard's last step for a flow with project links (the question step hands on to it, JobQuestionScreenKt):
        // submission-details, as the graph declares it, with a mandatory link.
        val flow = Uri.encode("{\"projectPortfolioLink\":1}")
        nav.navigate("submission-details?jobName=Analyst&jobId=2&jobType=On-site&jobFlowObject=$flow&jobFlowStepCount=4&jobFlowCount=4&jobDraftAt=0&jobDraftData=null&shouldDraftTraverse=false&jobApplyObject=${Uri.encode("{}")}")
        repeat(30) { if ("Submit" !in view.texts()) StartRig.settle(view) }
        // No link yet: Submit sends nothing. Add gives a row; the typed link turns Submit on and it sends the application.
        view.clickTag("btnSubmit"); StartRig.settle(view)
        assertTrue(StubBackend.written("applications").isEmpty())
        view.clickText("Add"); StartRig.settle(view)
        view.typeInto("txtPortfolio0", "https://example.com/my-app"); StartRig.settle(view)
        view.clickTag("btnSubmit")
        repeat(60) { if (StubBackend.written("applications").isEmpty()) StartRig.settle(view) }
        val raw = StubBackend.written("applications").single().get("raw").asString
        assertTrue(raw, raw.contains("https://example.com/my-app") && !raw.contains("name=\"saveAsDraft\""))
        // The sent application opens the success screen.
        repeat(60) { if (!nav.currentDestination!!.route!!.startsWith("reg_success_screen")) StartRig.settle(view) }
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("reg_success_screen"))
        // Back on the step with the server gone, a second submit fails and shows why (the graph's snackbar).
        nav.popBackStack(); StartRig.settle(view)
        StubBackend.stop()
        view.clickTag("btnSubmit")
        repeat(60) { if ("No Internet Connection" !in view.texts()) StartRig.settle(view) }
        assertTrue(view.texts().toString(), nav.currentDestination!!.route!!.startsWith("submission-details") && "No Internet Connection" in view.texts())
    }

    @Test
    fun theDocumentsStepTakesAPickedFileAndSendsItAsTheApplication() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        val nav = activity.navController!!
        // The documents step as the graph declares it (the experience step hands on to it for a flow with documents),
        // here the flow's only step, with a mandatory document.
        val flow = Uri.encode("{\"documents\":[{\"name\":\"Aadhaar\",\"isMandatory\":true}]}")
        nav.navigate("document-details?jobName=Analyst&jobId=2&jobType=On-site&jobFlowObject=$flow&jobFlowStepCount=1&jobFlowCount=1&jobDraftAt=0&jobDraftData=null&shouldDraftTraverse=false&jobApplyObject=${Uri.encode("{}")}")
        repeat(30) { if ("Submit" !in view.texts()) StartRig.settle(view) }
        // The card's add opens the file pick; the picked PDF becomes the document's file and Submit sends it.
        val doc = Uri.parse("content://docs.example/aadhaar")
        Robolectric.setupContentProvider(DocsProvider::class.java, "docs.example")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(doc) { ByteArrayInputStream("%PDF-1.4 aadhaar".toByteArray()) }
        view.clickText("Aadhaar")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(doc))
        StartRig.settle(view)
        view.clickTag("btnProceed")
        repeat(60) { if (StubBackend.written("applications").isEmpty()) StartRig.settle(view) }
        val raw = StubBackend.written("applications").single().get("raw").asString
        assertTrue(raw, raw.contains("docs-Aadhaar") && raw.contains("%PDF-1.4 aadhaar") && !raw.contains("name=\"saveAsDraft\""))
    }
}
