/*
 * Checks the onboarding check that SearchFilterViewModel runs when its screen loads, against
 * StubBackend. Each test starts the rig signed in, writes a user id into the session DataStore and
 * builds the view model over the rig's gateway. loadScreen then sends OnLoadScreen and drives the
 * main looper until the callback answers. One test follows the success path through to the stored
 * career-pro id and the shown-onboarding flag. The other stops the backend first and expects a
 * false answer with no loading flag left set.
 */
package app.jobs

import android.app.Application
import androidx.datastore.preferences.core.edit
import backend.StubBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.session.SessionKeys
import user.session.dataStore

/** Career-Pro onboarding on entry: SearchFilterViewModel's screen-load check on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingOnEntryTest {
    private lateinit var viewModel: SearchFilterViewModel

    @Before
    fun setUp() {
        JobsTestRig.start()
        // The user id has to be in the DataStore before the screen loads, because the onboarding
        // request sends it as GUID. The first test reads it back from the written body.
        runBlocking { JobsTestRig.context.dataStore.edit { it[SessionKeys.userIdKey] = "user-asha" } }
        viewModel = SearchFilterViewModel(JobsTestRig.gateway())
    }

    private fun loadScreen(): Any? {
        var answer: Any? = null
        // The answer stays null until the backend call ends. until polls for it and throws after
        // 1000 rounds if no answer ever comes.
        viewModel.handleEvent(OnLoadScreen(JobsTestRig.context) { answer = it })
        JobsTestRig.until { answer != null }
        return answer
    }

    @Test
    fun theScreenLoadSendsTheUserAndKeepsTheOnboarding() {
        assertEquals(true, loadScreen())
        assertEquals("user-asha", StubBackend.written("onboarding").last().get("GUID").asString)
        val state = viewModel.state.value
        assertEquals(1, state.id)
        assertEquals(1, state.appTour)
        assertNotNull(state.config)
        assertFalse(state.isOnboardingLoading)
        // The career-pro id can reach the DataStore after the answer has arrived, so it is polled
        // for rather than read once.
        JobsTestRig.until { runBlocking { JobsTestRig.context.dataStore.data.first()[SessionKeys.careerproUserIdKey] } == "1" }

        viewModel.handleEvent(UpdateOnBoardingEvent())
        assertTrue(viewModel.state.value.isOnBoardingShown)
    }

    @Test
    fun withTheServerDownTheScreenIsToldFalseAndNothingStaysLoading() {
        StubBackend.stop()
        assertEquals(false, loadScreen())
        assertFalse(viewModel.state.value.isOnboardingLoading)
        assertFalse(viewModel.state.value.isOnBoardingShown)
    }
}
