/*
 * Exercises CounsellingBookingViewModel, built from one P8Rig counselling source that is shared by
 * CounsellingUseCase and DelegatingHolder, plus P8Rig.users(). Reschedule results come back
 * through the action's callback as an ok flag and a message. The tests capture that pair and poll
 * for it. For the successful call, the test also inspects what StubBackend recorded under
 * bookings.
 */
package counselling

import android.app.Application
import app.assessment.P8Rig
import app.delegate2.DelegatingHolder
import app.enrollment.CounsellingUseCase
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounsellingScheduleTest {
    /**
     * P8Rig is reset before counselling and users are fetched, so each test builds its view model
     * from the sign-in state it asks for.
     */
    private fun viewModel(signedIn: Boolean = true): CounsellingBookingViewModel {
        P8Rig.reset(signedIn)
        val counselling = P8Rig.counselling()
        return CounsellingBookingViewModel(CounsellingUseCase(counselling), P8Rig.users(), DelegatingHolder(counselling))
    }

    @Test
    fun rescheduleSendsTheNewSlot() {
        val vm = viewModel()
        var result: Pair<Boolean, String?>? = null
        vm.handleAction(RescheduleBooking(1_800_000_000_000, 1_800_003_600_000, "PRODUC-2", "BOOKIN-2", "HOST-1") { ok, msg -> result = ok to msg })
        P8Rig.await { result != null }
        assertEquals(true to null, result)
        // last() picks the most recent bookings write, so only the payload from this reschedule is
        // checked: its booking id and start time.
        val sent = StubBackend.written("bookings").last()
        assertEquals("BOOKIN-2", sent.get("bookingId").asString)
        assertEquals(1_800_000_000_000, sent.get("startTime").asLong)
        // isBooking stays true after a successful reschedule; the failure test instead checks that
        // loading ends false.
        assertTrue(vm.uiStateFlow.value.isBooking)
    }

    @Test
    fun failedRescheduleReportsTheBookingFailure() {
        val vm = viewModel(signedIn = false)
        var result: Pair<Boolean, String?>? = null
        // With null start and end times and a signed-out rig, the callback must still fire, with
        // false and the booking failure text.
        vm.handleAction(RescheduleBooking(null, null, "PRODUC-2", "BOOKIN-2", "HOST-1") { ok, msg -> result = ok to msg })
        P8Rig.await { result != null }
        assertEquals(false to "Oops! Booking Failed. please try again", result)
        assertFalse(vm.uiStateFlow.value.loading)
    }

    @Test
    fun categoryProductsLoad() {
        val vm = viewModel()
        vm.handleAction(CategoryAction("counselling-1"))
        P8Rig.await { vm.uiStateFlow.value.freeCounselling != null }
        // The category slug loads a single product, identified by its sfCounsellingNumber.
        assertEquals(listOf("SFCOUN-1"), vm.uiStateFlow.value.freeCounselling?.map { it.sfCounsellingNumber })
    }
}
