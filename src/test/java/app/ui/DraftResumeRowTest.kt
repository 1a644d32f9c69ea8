/*
 * Builds a CareerProDocumentViewModel over JobsTestRig's repository and uses ResumeActionHandler
 * kind 13 as the swipe-confirm callback for one draft parsed from JSON. It checks which swipe
 * direction and progress combinations delete the draft's resume through StubBackend. progress and
 * threshold are Compose float states that the handler reads on each call, so the test changes
 * progress between calls.
 */
package app.ui

import android.app.Application
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.mutableFloatStateOf
import app.analytics.AnalyticsEvents
import app.enrollment.CareerProGateway
import app.enrollment.CareerProProvider
import app.enrollment.CareerProUseCase
import app.helpers2.AddressDataSource
import app.jobs.CareerProDocumentViewModel
import app.jobs.JobsTestRig
import app.resume.landing.ResumeActionHandler
import backend.StubBackend
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application's draft resume row's swipe-to-delete rule (ResumeLibraryItem kind 4 asks ResumeActionHandler 13). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraftResumeRowTest {
    @Test
    fun onlyAnEndToStartSwipePastTheThresholdDeletesTheDraftsResume() {
        JobsTestRig.start()
        val context = JobsTestRig.context
        val repository = JobsTestRig.repository()
        val viewModel = CareerProDocumentViewModel(
            CareerProGateway(repository), CareerProUseCase(repository), CareerProGateway(repository), repository,
            AddressDataSource(context, repository), CareerProProvider(repository), AnalyticsEvents(context), JobsTestRig.users()
        )
        // Only id and resume are set, and id 7 is what the delete record must carry.
        val draft = Gson().fromJson(
            """{"id":7,"resume":{"filename":"cv-draft.pdf","location":"https://files.example/cv-draft.pdf","size":2048,"encoding":"7bit"}}""",
            JobDraftResponse::class.java
        )
        val progress = mutableFloatStateOf(0.6f)
        val threshold = mutableFloatStateOf(0.5f)

        val swipe = ResumeActionHandler(progress, viewModel, draft, threshold, 13)
        // At progress 0.6 against a threshold of 0.5, a StartToEnd swipe returns true yet must
        // write nothing, as the emptiness check after the next call shows.
        assertEquals(true, swipe(SwipeToDismissBoxValue.StartToEnd))
        progress.floatValue = 0.4f
        // EndToStart at 0.4, below the 0.5 threshold, returns false and deletes nothing.
        assertEquals(false, swipe(SwipeToDismissBoxValue.EndToStart))
        assertTrue(StubBackend.written("deletedDocuments").isEmpty())

        progress.floatValue = 0.6f
        // EndToStart at 0.6 clears the threshold, returns true and starts a delete that lands
        // asynchronously, hence the wait.
        assertEquals(true, swipe(SwipeToDismissBoxValue.EndToStart))
        JobsTestRig.until { StubBackend.written("deletedDocuments").isNotEmpty() }
        assertEquals("7", StubBackend.written("deletedDocuments").single().get("_application_id").asString)
    }
}
