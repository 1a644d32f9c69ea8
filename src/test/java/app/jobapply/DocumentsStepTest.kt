/*
 * Drives JobFlowViewModel through the documents step. The flow lists one mandatory and one
 * optional document; uploading the mandatory one enables the step, and a draft or a submit sends
 * the upload to the backend. Success is read from the callback pair, from the raw request the
 * backend recorded and from the local draft table. Failure is forced by stopping the backend.
 */
package app.jobapply

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import backend.StubBackend
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentsStepTest {
    private val rig = JobApplyTestRig()
    /**
     * The third JobFlow argument is the documents list; the first document is mandatory and the
     * second is not.
     */
    private val flow = JobFlow(null, null, listOf(JobFlow.JobFlowDetailModel("Aadhaar", true), JobFlow.JobFlowDetailModel("Portfolio", false)),
        null, null, null, null, null, null)
    private val viewModel = JobFlowViewModel(rig.analytics, rig.useCase(), rig.jobs, rig.users)

    @Test
    fun theMandatoryDocumentEnablesTheStepAndItsFileGoesWithTheDraft() {
        // Registers the pdf extension so that the file's MIME type resolves here.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val file = File(rig.context.cacheDir, "aadhaar.pdf").apply { writeText("%PDF-1.4 aadhaar") }
        viewModel.handleEvent(SetJobFlow(flow, null))
        assertEquals(listOf("Aadhaar", "Portfolio"), viewModel.state.value.documents.map { it.docName })
        assertFalse(viewModel.state.value.isButtonEnabled)

        viewModel.handleEvent(UpdateDocumentDetail("Aadhaar", file.path, Uri.fromFile(file)))
        // Only the mandatory document is needed; the optional one can stay empty.
        assertTrue(viewModel.state.value.isButtonEnabled)

        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        viewModel.handleEvent(DraftClicked3("5", "Analyst", 1, JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        rig.until { outcome.isNotEmpty() }
        assertEquals(true to null, outcome.single())
        val raw = StubBackend.written("applications").single().get("raw").asString
        // The raw body carries the document name with a docs- prefix, along with the file's text.
        assertTrue(raw.contains("docs-Aadhaar") && raw.contains("%PDF-1.4 aadhaar"))
        // The draft table row for application 1 holds step 1, which is the step given to
        // DraftClicked3.
        assertEquals(1, rig.draftAt(1))
        assertFalse(viewModel.state.value.isDraftLoading)
    }

    /** An image document (an image type is among the accepted ones) goes with the draft too. */
    @Test
    fun anImageDocumentGoesWithTheDraft() {
        // jpg maps to image/jpeg here, so an image upload is exercised instead of a pdf.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val file = File(rig.context.cacheDir, "aadhaar.jpg").apply { writeText("JPEG aadhaar") }
        viewModel.handleEvent(SetJobFlow(flow, null))
        viewModel.handleEvent(UpdateDocumentDetail("Aadhaar", file.path, Uri.fromFile(file)))
        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        viewModel.handleEvent(DraftClicked3("5", "Analyst", 1, JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        rig.until { outcome.isNotEmpty() }
        assertTrue(StubBackend.written("applications").single().get("raw").asString.contains("JPEG aadhaar"))
    }

    @Test
    fun aFailedSubmitIsReportedAndStopsLoading() {
        viewModel.handleEvent(SetJobFlow(flow, null))
        StubBackend.stop()
        val outcome = mutableListOf<Pair<Boolean, Any?>>()
        viewModel.handleEvent(SubmitClicked("Analyst", "5", JobApplySubmitObject(), { ok, reply -> outcome += ok to reply }))
        rig.until { outcome.isNotEmpty() }
        assertFalse(outcome.single().first)
        // The loading flag is cleared on failure too, not only on success.
        assertFalse(viewModel.state.value.isSubmitLoading)
    }
}
