/*
 * Checks CounsellingSessionViewModel's handling of LoadEvent, CounsellingAction and
 * LoadEntitlements over P8Rig data. Loading splits entitlements by booking into active and expired
 * lists. The single active entitlement is then sent with a loading flag and a callback that
 * receives the session details. Signed out, the entitlements call ends with the support text and
 * loading cleared.
 */
package counselling

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.assessment.P8Rig
import app.enrollment.CounsellingUseCase
import app.enrollment.CurrentUserUseCase
import com.dorreren.usermanagement.data.model.response.CounsellingSessionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounsellingSessionsTest {
    /**
     * Each call resets P8Rig and shares one users source between CurrentUserUseCase and the view
     * model.
     */
    private fun viewModel(signedIn: Boolean = true): CounsellingSessionViewModel {
        P8Rig.reset(signedIn)
        val users = P8Rig.users()
        return CounsellingSessionViewModel(CurrentUserUseCase(users, 4), CounsellingUseCase(P8Rig.counselling()), users)
    }

    @Test
    fun entitlementsSplitIntoActiveAndExpiredAndASessionJoins() {
        val vm = viewModel()
        vm.handleEvent(LoadEvent)
        // Waiting on active entitlements alone is enough, because both lists are read from the
        // same state snapshot afterwards.
        P8Rig.await { vm.uiStateFlow.value.activeEntitlements.isNotEmpty() }
        val state = vm.uiStateFlow.value
        assertEquals(listOf("BOOKIN-2"), state.activeEntitlements.map { it.bookingId })
        assertEquals(listOf("BOOKIN-1"), state.expiredEntitlements.map { it.bookingId })

        val loading = mutableStateOf(false)
        var details: CounsellingSessionData? = null
        // The mutableStateOf flag is handed to the view model, which lets the test see that
        // loading is reset to false after the details are delivered.
        vm.handleEvent(CounsellingAction(state.activeEntitlements.single(), loading) { details = it })
        P8Rig.await { details != null }
        assertEquals("EVENTI-1", details?.eventId)
        assertFalse(loading.value)
    }

    @Test
    fun failedEntitlementsCallShowsTheSupportText() {
        val vm = viewModel(signedIn = false)
        vm.handleEvent(LoadEntitlements)
        P8Rig.await { vm.uiStateFlow.value.errorMessage != null }
        assertEquals("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!", vm.uiStateFlow.value.errorMessage)
        assertFalse(vm.uiStateFlow.value.loading)
    }
}
