/*
 * Checks the assessment report's view model, ProfileViewModel, against a freshly reset backend.
 * Each test builds a new view model, starts the load either through the entry lambda or through
 * onAction, and then polls uiState until the load finishes on its own threads. With the backend
 * up, the scores, the related course and the assessment fill in and both loading flags clear. With
 * the backend stopped, an error is set and no scores are stored.
 */
package app.assessment

import android.app.Application
import app.enrollment.UserFlowProvider
import app.home.ChainLinker
import backend.StubBackend
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.UserFlowProviderSource

/** The assessment report (assessment_report_screen): the view model of graph id 7, fetchQuizScore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssessmentReportTest {
    /**
     * reset() runs before any repository is built so the backend is running and cleared and the
     * user is signed in; the same users repository goes to both the source and the linker.
     */
    private fun viewModel(): ProfileViewModel {
        P8Rig.reset()
        val users = P8Rig.users()
        return ProfileViewModel(UserFlowProviderSource(P8Rig.assessments(), users), ChainLinker(P8Rig.home(), users), UserFlowProvider(users, 0))
    }

    /**
     * Runs after every test, including the one that stops the backend, so no later test starts
     * with the backend down.
     */
    @After
    fun restart() { StubBackend.start() }

    @Test
    fun reportAndEntitlementLoadForTheQuiz() {
        val vm = viewModel()
        // What the report screen launches on entry.
        runBlocking { LoadAssessmentReportLambda(P8Rig.context, "M_QUIZ-1", vm).invoke(GlobalScope) }
        // The load completes off the main thread, so the test polls until both fields are set
        // before it takes one snapshot of the state.
        P8Rig.await { vm.uiState.value.scores != null && vm.uiState.value.assessment != null }
        val state = vm.uiState.value
        assertEquals("30", state.scores?.first()?.score)
        assertEquals("EC-101", state.relatedECCourse.first().dorreRenCourseID)
        assertEquals("M_QUIZ-1", state.assessment?.mQuizId)
        assertFalse(state.isLoading)
        assertFalse(state.isLoadingDynamicHomePageItems)
    }

    @Test
    fun unreachableBackendGivesAnErrorAndStopsLoading() {
        val vm = viewModel()
        // Stopped only after viewModel(), because reset() inside it starts the backend again.
        StubBackend.stop()
        vm.onAction(GetAssessmentReport(P8Rig.context, "M_QUIZ-1"))
        // The failure arrives asynchronously; the null scores afterwards show that no partial
        // result was kept.
        P8Rig.await { vm.uiState.value.error != null }
        assertNotNull(vm.uiState.value.error)
        assertFalse(vm.uiState.value.isLoading)
        assertEquals(null, vm.uiState.value.scores)
    }
}
