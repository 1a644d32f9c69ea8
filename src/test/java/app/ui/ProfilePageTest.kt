/*
 * Tests ProfileViewModel3 as built from WishlistAuthRepository, AuthRepositoryImpl and
 * AnalyticsEvents. It covers the session's change-password flag and names, logout, a failed
 * profile load and the refer-and-earn analytics event. setUp resets StubBackend and Amplify.Auth,
 * signs in one account and writes the session preferences before the view model is built, since
 * its start reads them. settle polls a condition while draining the main looper, because the view
 * model's results arrive through it.
 */
package app.ui

import android.app.Application
import android.os.Looper
import api.CrmApi
import api.StaticJsonApi
import api.UserApi
import api.UserApi2
import app.analytics.AnalyticsEvents
import app.course.CourseListSource
import app.content.remote.WishlistAuthRepository
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote.AuthRepositoryImpl
import session.savePreference
import user.session.SessionKeys

/** The profile page's view model (graph id 40) over the user and sign-in repositories and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilePageTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: ProfileViewModel3

    @Before
    fun setUp() = runBlocking {
        // Each test starts from a reset backend and auth state, then signs in the same account.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        context.savePreference(SessionKeys.userIdKey, "guid-asha")
        context.savePreference(SessionKeys.fullNameKey, "Asha Rao")
        context.savePreference(SessionKeys.givenNameKey, "Asha")
        context.savePreference(SessionKeys.familyNameKey, "Rao")
        // The flag is stored as false so the first test can wait for the state to show false.
        context.savePreference(SessionKeys.showChangePasswordKey, false)
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val auth = AuthRepositoryImpl(context, AppServices.service(context, UserApi::class.java), db.wishlistDao(), db.webinarDao())
        // The same users repository is passed three times: inside UserFlowProvider2, inside
        // UserFlowProvider and on its own.
        viewModel = ProfileViewModel3(UserFlowProvider2(users), UserFlowProvider(users, 0), AnalyticsEvents(context), CourseListSource(auth, 4), users)
    }

    /**
     * Polls until the condition holds or 8 seconds pass, idling the main looper and sleeping 20 ms
     * each round. It does not fail on timeout and leaves that to the assertions that follow.
     */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pageShowsTheSignedInUsersNamesAndFlags() {
        // The start reads the change-password flag the session keeps.
        settle { !viewModel.uiState.value.showChangePassword }
        assertFalse(viewModel.uiState.value.showChangePassword)

        // Emitting this event starts the profile load, and settle then waits for a name and for
        // isLoading to be false.
        EventEmitSuspend(viewModel).emit()
        settle { viewModel.uiState.value.fullName.isNotEmpty() && !viewModel.uiState.value.isLoading }
        val state = viewModel.uiState.value
        assertEquals("Asha Rao", state.fullName)
        assertEquals("Asha", state.givenName)
        assertEquals("Rao", state.familyName)
        assertFalse(state.isError)
    }

    @Test
    fun logoutSignsOutAndReportsSuccess() {
        var reported: Pair<Boolean, String?>? = null
        // The callback stores ok and message as a pair, and success is expected as (true, null).
        viewModel.dispatch(LogoutEvent { ok, message -> reported = ok to message })
        settle { reported != null && !viewModel.uiState.value.isLoading }
        assertEquals(true to null, reported)
        assertFalse(viewModel.uiState.value.isLoading)
        assertNull(Amplify.Auth.current)
    }

    @Test
    fun unknownUserMarksTheProfileAsFailed() {
        // StubBackend has no user with this id, so the profile request must end with isError set
        // and loading cleared.
        runBlocking { context.savePreference(SessionKeys.userIdKey, "guid-nobody") }
        viewModel.dispatch(UserProfileRequest.INSTANCE)
        settle { viewModel.uiState.value.isError }
        assertTrue(viewModel.uiState.value.isError)
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun referAndEarnClickIsTrackedWithItsActivityAndSection() {
        val events = FirebaseAnalytics.getInstance(context).loggedEvents
        // Clearing the list first lets single() below see only the event from this dispatch.
        events.clear()
        viewModel.dispatch(ReferAndEarnClickEvent("profile_page_screen", "menu"))
        settle { events.any { it.first == "refer_and_earn_clicked" } }
        val sent = events.single { it.first == "refer_and_earn_clicked" }.second
        assertEquals("profile_page_screen", sent.getString("activity_name"))
        assertEquals("menu", sent.getString("section_clicked"))
    }
}
