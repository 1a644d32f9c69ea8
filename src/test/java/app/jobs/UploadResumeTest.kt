/*
 * Tests CareerProDocumentViewModel's resume upload and its job application. setUp stores an
 * onboarding id and builds the view model from several wrappers around one JobRepository, plus the
 * user repository. pdf writes a small text file whose content carries its own name, so
 * StubBackend's recorded raw body shows which file was sent. The flow test loads the profile's
 * documents, uploads a file, selects a different picked file and submits the application with it.
 * The failure test checks that a non-pdf is never sent, and that an upload with the backend down
 * answers false and keeps a message.
 */
package app.jobs

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import app.analytics.AnalyticsEvents
import app.enrollment.CareerProGateway
import app.enrollment.CareerProProvider
import app.enrollment.CareerProUseCase
import app.helpers2.AddressDataSource
import backend.AppServices
import backend.StubBackend
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Upload resume (upload_resume): CareerProDocumentViewModel with the jobs repository on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadResumeTest {
    private lateinit var viewModel: CareerProDocumentViewModel
    private val state get() = viewModel.state.value

    @Before
    fun setUp() {
        JobsTestRig.start()
        val context = JobsTestRig.context
        val repository = JobsTestRig.repository()
        runBlocking { repository.saveOnboardingId("guid-asha") }
        val users = JobsTestRig.users()
        viewModel = CareerProDocumentViewModel(
            CareerProGateway(repository), CareerProUseCase(repository), CareerProGateway(repository), repository,
            AddressDataSource(context, repository), CareerProProvider(repository), AnalyticsEvents(context), users
        )
        // Registers pdf as application/pdf in Robolectric's MimeTypeMap, so files named .pdf
        // resolve to that type during the tests.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
    }

    /**
     * Each file sits in the cache directory, and its text begins with a PDF header followed by its
     * name.
     */
    private fun pdf(name: String) = File(JobsTestRig.context.cacheDir, name).apply { writeText("%PDF-1.4 $name") }

    private fun upload(file: File): Any? {
        val replies = mutableListOf<Any?>()
        // Every upload gets its own input stream. replies collects every callback, and single()
        // then requires exactly one answer.
        viewModel.handleEvent(UploadDocument(mapOf("type" to "resume"), file, file.inputStream()) { replies += it })
        JobsTestRig.until { replies.isNotEmpty() }
        return replies.single()
    }

    @Test
    fun profileResumesLoadAPickedResumeUploadsAndTheApplicationIsSubmittedWithIt() {
        // NoOpAction leads to the profile load here. careerProProfile turns non-null once the
        // profile is in, carrying one document.
        viewModel.handleEvent(NoOpAction)
        JobsTestRig.until { state.careerProProfile != null }
        assertEquals(listOf("Filename 1"), state.documents.map { it.fileName })
        assertTrue(state.isButtonEnabled)

        assertEquals(true, upload(pdf("cv.pdf")))
        val sent = StubBackend.written("documents").single()
        // The upload is sent under the stored onboarding id, as _user_id.
        assertEquals("guid-asha", sent.get("_user_id").asString)
        assertTrue(sent.get("raw").asString.contains("%PDF-1.4 cv.pdf"))
        assertFalse(state.isUploadDocLoading)

        val picked = pdf("picked.pdf")
        // Choosing a file from the device clears the selection on the profile documents, so the
        // submission goes out with the picked file.
        viewModel.handleEvent(ApplyFlowDocumentSelected("picked.pdf", Uri.fromFile(picked), picked.path))
        assertTrue(state.documents.none { it.isSelected.value })
        val outcome = mutableListOf<Pair<Any?, Any?>>()
        // The callback gives a success flag and a reply; a successful submit gives true with a
        // null reply.
        viewModel.handleEvent(SubmitClicked("Analyst", "5", JobApplySubmitObject()) { ok, reply -> outcome += ok to reply })
        JobsTestRig.until { outcome.isNotEmpty() }
        assertEquals(true to null, outcome.single())
        // The application body holds the picked file's content, not cv.pdf's.
        assertTrue(StubBackend.written("applications").single().get("raw").asString.contains("%PDF-1.4 picked.pdf"))
    }

    @Test
    fun aFileOfAnotherTypeIsNotUploadedAndAFailedUploadKeepsItsMessage() {
        val replies = mutableListOf<Any?>()
        val text = File(JobsTestRig.context.cacheDir, "cv.txt").apply { writeText("cv") }
        // The .txt file gets no reply at all and nothing is sent, so replies is still empty at the
        // end of the test.
        viewModel.handleEvent(UploadDocument(emptyMap(), text, text.inputStream()) { replies += it })
        // Stopping the backend makes the pdf upload fail, and it answers false.
        StubBackend.stop()
        assertEquals(false, upload(pdf("cv.pdf")))
        assertTrue(replies.isEmpty())
        assertTrue(state.uploadResumeErrorMessage != null && !state.isUploadDocLoading)
    }
}
