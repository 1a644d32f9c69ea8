/*
 * Walks JobApplyFormViewModel through the cover letter and portfolio step. The job flow and a
 * saved draft are loaded, a letter is attached, link rows are added, edited or removed, and the
 * step is then submitted or saved as a draft to the backend. isButtonEnabled is checked after each
 * action: it stays off without a cover letter, and it stays off while a link row holds no URL.
 * JUnit builds a fresh instance for each test, so each test gets its own rig, and the rig's setup
 * clears the backend's records.
 */
package app.jobapply

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import backend.StubBackend
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoverLetterStepTest {
    private val rig = JobApplyTestRig()
    /**
     * By the order of JobFlow's parameters, only the cover letter and project portfolio entries
     * are set.
     */
    private val flow = JobFlow(null, null, null, 1, null, null, null, null, 1)
    /**
     * The draft has application id 5 and one saved link with spaces around it, and that link is
     * read back trimmed.
     */
    private val draft = JobDraftResponse(5, null, null, null, null, emptyList(), null,
        listOf(JobApplySubmitObject.ProjectModel("", " https://example.org/old ")))
    private val viewModel = application.JobApplyFormViewModel(rig.analytics, rig.useCase(), rig.jobs, rig.users)

    @Test
    fun theCoverLetterAndLinksGoWithTheApplication() {
        // Maps the pdf extension so that the attached file's type resolves to application/pdf in
        // this environment.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val file = File(rig.context.cacheDir, "letter.pdf").apply { writeText("%PDF-1.4 letter") }
        viewModel.onAction(SetJobFlowAction(flow, draft))
        assertEquals(listOf("https://example.org/old"), viewModel.state.value.portfolioList.map { it.projectLink })
        assertFalse(viewModel.state.value.isButtonEnabled)

        viewModel.onAction(UpdateDocumentDetail2("Cover Letter", Uri.fromFile(file), file.path))
        viewModel.onAction(AddPortfolioField.INSTANCE)
        // Row 0 holds the draft's link, so index 1 is the row that was just added.
        viewModel.onAction(PortfolioDataChanged(1, "https://example.org/new"))
        assertTrue(viewModel.state.value.isButtonEnabled)

        viewModel.onAction(SubmitClicked5("Analyst", "5", JobApplySubmitObject(), { _, _ -> }))
        rig.until { StubBackend.written("applications").isNotEmpty() }
        val sent = StubBackend.written("applications").single()
        assertEquals("5", sent.get("_job_id").asString)
        val raw = sent.get("raw").asString
        assertTrue(raw.contains("%PDF-1.4 letter"))
        assertTrue(raw.contains("https://example.org/old") && raw.contains("https://example.org/new"))
    }

    @Test
    fun aLinkThatIsNoUrlKeepsTheStepClosedUntilItsRowGoes() {
        viewModel.onAction(SetJobFlowAction(flow, draft))
        // The button enables with a URI and a path that point to no file the test wrote.
        viewModel.onAction(UpdateDocumentDetail2("Cover Letter", Uri.parse("content://letters/1"), "/tmp/letter.pdf"))
        assertTrue(viewModel.state.value.isButtonEnabled)

        viewModel.onAction(AddPortfolioField.INSTANCE)
        viewModel.onAction(PortfolioDataChanged(1, "not a link"))
        assertNotNull(viewModel.state.value.portfolioList[1].error)
        assertFalse(viewModel.state.value.isButtonEnabled)

        viewModel.onAction(PortfolioRemove(1))
        assertTrue(viewModel.state.value.isButtonEnabled)
    }

    @Test
    fun aFailedDraftOrSubmitIsReportedToTheHandler() {
        viewModel.onAction(SetJobFlowAction(flow, draft))
        // The backend is stopped after the flow is loaded, so both backend calls below fail and
        // each callback reports false.
        StubBackend.stop()
        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        viewModel.onAction(DraftClicked2("5", "Analyst", 3, JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        viewModel.onAction(SubmitClicked5("Analyst", "5", JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        rig.until { outcome.size == 2 }
        assertEquals(listOf(false, false), outcome.map { it.first })
    }
}
