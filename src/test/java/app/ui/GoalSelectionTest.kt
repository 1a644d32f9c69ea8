/*
 * Sends SaveBusinessVertical to OnboardingViewModel and waits until the repository's loadSession
 * returns "EE". Only then does it send GetBusinessVertical and wait for uiState.vertical to match,
 * so the read cannot race the save.
 */
package app.ui

import android.app.Application
import app.assessment.P8Rig
import app.enrollment.EnrolmentUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserSettingsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Goal selection (graph id 11): the chosen business vertical is stored for the user and read back into the state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoalSelectionTest {
    @Test
    fun chosenVerticalIsStoredAndShown() {
        P8Rig.reset()
        val users = P8Rig.users()
        val vm = OnboardingViewModel(
            UserSettingsUseCase(users), UserFlowProvider(users, 6), EnrolmentUseCase(users), users,
            UserFlowProvider(users, 5), P8Rig.analytics(),
        )
        vm.onEvent(SaveBusinessVertical(P8Rig.context, "EE", true))
        // loadSession suspends while await takes a plain condition, so each poll blocks on it with
        // runBlocking.
        P8Rig.await { runBlocking { users.loadSession() } == "EE" }
        vm.onEvent(GetBusinessVertical.instance)
        P8Rig.await { vm.uiState.value.vertical == "EE" }
        assertEquals("EE", vm.uiState.value.vertical)
    }
}
