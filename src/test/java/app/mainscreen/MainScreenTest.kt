/*
 * Tests WebinarViewModel, the main screen's view model. It is built by hand from
 * WishlistAuthRepository, WebinarRepository and their wrappers, against a reset StubBackend with a
 * signed-in user. webinar parses an upcoming webinar from StubBackend's own data with Gson, so
 * tests use the same record the backend serves. CompleteWebinar sends a webinarsCompleted request
 * only when the status is REGISTERED and a webinar is present. The other tests check that nothing
 * is sent otherwise, and that the search text and job tab land in uiStateFlow.
 */
package app.mainscreen

import android.app.Application
import android.os.Looper
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import api.WebinarApi
import app.analytics.AnalyticsEvents
import app.content.remote.WebinarRepository
import app.content.remote.WishlistAuthRepository
import app.enrollment.UserFlowProvider
import app.enrollment.WebinarRepositoryHolder2
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's view model: completing a webinar from its home card sends webinarCompleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: WebinarViewModel

    @Before
    fun setUp() {
        // The backend is reset and the auth state cleared before signing in, so each test begins
        // signed in with no writes recorded.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        kotlinx.coroutines.runBlocking { Amplify.Auth.signIn("asha@example.com", "Secret@123") }
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val webinars = WebinarRepository(
            AppServices.service(context, WebinarApi::class.java), db.webinarDao(),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/")
        )
        // The same UserFlowProvider instance fills two of the view model's parameters.
        val flows = UserFlowProvider(users, 0)
        viewModel = WebinarViewModel(WebinarRepositoryHolder2(webinars), flows, users, flows, AnalyticsEvents(context))
    }

    /**
     * Parsing from StubBackend's data keeps the webinarID equal to one the backend knows.
     */
    private fun webinar(index: Int): UpcomingWebinarModel =
        Gson().fromJson(StubBackend.data("upcoming_webinars").asJsonArray[index], UpcomingWebinarModel::class.java)

    /**
     * Unlike JobsTestRig.until, settle idles the looper without moving its clock forward and gives
     * up silently after 100 rounds. With the default condition it always runs all 100 rounds,
     * about two seconds of sleep. That gives background calls time to finish before a test asserts
     * that nothing was sent.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun registeredWebinarIsMarkedCompleted() {
        val webinar = webinar(0)
        viewModel.handleEvent(CompleteWebinar(webinar, "REGISTERED"))
        // The event carries only the webinar and a status, so the RECORDING type and the EE
        // vertical checked below are filled in along the way.
        settle { StubBackend.written("webinarsCompleted").isNotEmpty() }

        val sent = StubBackend.written("webinarsCompleted").single()
        assertEquals(webinar.webinarID, sent["_webinarID"].asString)
        assertEquals("RECORDING", sent["type"].asString)
        assertEquals("EE", sent["businessVertical"].asString)
    }

    @Test
    fun webinarNotRegisteredIsNotSent() {
        // An ATTENDED status is ignored, and so is a null webinar.
        viewModel.handleEvent(CompleteWebinar(webinar(0), "ATTENDED"))
        viewModel.handleEvent(CompleteWebinar(null, "REGISTERED"))
        settle()
        assertTrue(StubBackend.written("webinarsCompleted").isEmpty())
    }

    @Test
    fun searchTextIsKeptTrimmedAndTheJobTabAsChosen() {
        // The search text is stored trimmed; the tab name is stored exactly as given.
        viewModel.handleEvent(SearchTextChanged("  data analyst "))
        viewModel.handleEvent(SetJobTypeSelected("Applied"))
        assertEquals("data analyst", viewModel.uiStateFlow.value.searchString)
        assertEquals("Applied", viewModel.uiStateFlow.value.jobTabSelected)
    }
}
