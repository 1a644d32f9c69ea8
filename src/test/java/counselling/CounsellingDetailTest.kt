/*
 * Drives CounsellingLandingViewModel directly with events. A known slug loads details, and an
 * unknown slug sets the support message, which the shown event clears.
 */
package counselling

import android.app.Application
import app.assessment.P8Rig
import app.enrollment.CounsellingImages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounsellingDetailTest {
    private fun viewModel(): CounsellingLandingViewModel {
        // The reset runs inside the factory, so each test's view model is built on freshly reset
        // services.
        P8Rig.reset()
        return CounsellingLandingViewModel(CounsellingImages(P8Rig.counselling(), 16), P8Rig.users(), P8Rig.analytics())
    }

    @Test
    fun detailLoadsBySlug() {
        val vm = viewModel()
        vm.onEvent(LoadCounsellingDetail("counselling-2"))
        P8Rig.await { vm.state.value.counsellingDetails != null }
        val details = vm.state.value.counsellingDetails!!
        assertEquals("Career Counselling 2", details.title)
        assertEquals("counselling-2", details.slug)
        // Loading is over once the details are set.
        assertFalse(vm.state.value.isLoading)
    }

    @Test
    fun unknownSlugShowsTheSupportMessageUntilShown() {
        val vm = viewModel()
        vm.onEvent(LoadCounsellingDetail("no-such-counselling"))
        P8Rig.await { vm.state.value.errorMsg != null }
        assertEquals("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!", vm.state.value.errorMsg)
        // The next line asserts without waiting, so the clearing has to happen within onEvent.
        vm.onEvent(CounsellingErrorMsgShown.INSTANCE)
        assertNull(vm.state.value.errorMsg)
    }
}
