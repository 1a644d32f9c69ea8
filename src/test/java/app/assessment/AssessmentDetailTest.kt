/*
 * Drives AssessmentViewModel through its actions over the P8Rig fixtures. A known slug fills the
 * detail. An unknown one sets an error that ClickHandlerLambda clears. The landing's
 * LinkLoadEffect loads both the detail and the dynamic home data. Each test waits on state with
 * P8Rig.await because loading finishes later.
 */
package app.assessment

import android.app.Application
import app.delegate2.DelegatingHolder
import app.home.ChainLinker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssessmentDetailTest {
    private fun viewModel(): AssessmentViewModel {
        // Reset first so each test starts from fresh fixtures; one user repository is shared by
        // ChainLinker and the view model.
        P8Rig.reset()
        val users = P8Rig.users()
        return AssessmentViewModel(DelegatingHolder(P8Rig.assessments()), ChainLinker(P8Rig.home(), users), users, P8Rig.analytics())
    }

    @Test
    fun detailLoadsBySlug() {
        val vm = viewModel()
        vm.handleAction(LoadAssessmentDetail("assessment-2"))
        P8Rig.await { vm.state.value.assessmentDetails != null }
        val state = vm.state.value
        assertEquals("Career Aptitude Assessment 2", state.assessmentDetails?.attributes?.title)
        assertFalse(state.isLoading)
    }

    @Test
    fun unknownSlugShowsTheSupportMessage() {
        val vm = viewModel()
        vm.handleAction(LoadAssessmentDetail("no-such-assessment"))
        P8Rig.await { vm.state.value.isError != null }
        assertNotNull(vm.state.value.isError)
        // The error's dismiss action; afterwards isError is null again.
        vm.handleAction(ClickHandlerLambda)
        assertEquals(null, vm.state.value.isError)
    }

    @Test
    fun landingEntryLoadsTheDetailAndTheRoutesEntitlements() {
        val vm = viewModel()
        // A started activity supplies the View that LinkLoadEffect takes.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // What AssessmentNavHost launches on entry, with the route's slug and dynamic-home JSON.
        runBlocking { LinkLoadEffect(android.view.View(activity), vm, "assessment-2", "{}")() }
        P8Rig.await { vm.state.value.assessmentDetails != null }
        assertNotNull(vm.state.value.dynamicMobileHome)
    }
}
