/*
 * Drives CounsellingViewModel through handleAction with GetCounsellingProductsQuery and reads its
 * state, once with a signed-in P8Rig and once signed out. Each test resets P8Rig before building
 * the view model, then polls with P8Rig.await because the load finishes asynchronously.
 */
package counselling

import android.app.Application
import app.assessment.P8Rig
import app.delegate2.DelegatingHolder
import com.dorreren.usermanagement.data.model.response.CounsellingProduct.FreeCounselling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounsellingProductsTest {
    @Test
    fun productsOfASlugLoad() {
        P8Rig.reset()
        val vm = CounsellingViewModel(DelegatingHolder(P8Rig.counselling()))
        vm.handleAction(GetCounsellingProductsQuery("career-counselling"))
        // The wait ends on the first non-empty free counselling list, and isLoading is only
        // checked after that, so it must already be false when the items appear.
        P8Rig.await { vm.state.value.freeCounselling.isNotEmpty() }
        assertEquals("Title 1", (vm.state.value.freeCounselling.first() as FreeCounselling).title)
        assertFalse(vm.state.value.isLoading)
    }

    @Test
    fun signedOutCallEndsWithAMessageAndBackToggles() {
        P8Rig.reset(signedIn = false)
        val vm = CounsellingViewModel(DelegatingHolder(P8Rig.counselling()))
        vm.handleAction(GetCounsellingProductsQuery("career-counselling"))
        P8Rig.await { vm.state.value.errorMessage != null }
        assertEquals(true, vm.state.value.errorMessage != null)
        // NavigateBack is sent only after the error state is reached, and it is expected to turn
        // isBackEnabled off.
        vm.handleAction(NavigateBack.INSTANCE)
        assertFalse(vm.state.value.isBackEnabled)
    }
}
