/*
 * Calls registerWebinar on WebinarRepositoryHolder directly and collects its whole flow with
 * toList. It checks both the emitted results and the request body the server recorded under
 * "registrations". Each test first signs in through Amplify Auth. The UTM fields in the body come
 * from the comma-separated link pairs argument, with a default campaign per vertical when the link
 * gives none.
 */
package app.webinar.ui

import android.app.Application
import app.enrollment.WebinarRepositoryHolder
import app.network.result.ApiResult
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.usermanagement.data.model.WebinarRegisterGlobalRequestModel
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.WebinarRegisterResponseModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Registering for a webinar (registerWebinar) through the registration use case, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarRegistrationTest {
    /**
     * A new rig per test instance resets the server's records, so written("registrations") holds
     * only this test's posts.
     */
    private val rig = WebinarRig()
    private val registration = WebinarRepositoryHolder(rig.webinars)

    @Before
    fun signIn() = runBlocking<Unit> {
        Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
    }

    /**
     * Only the vertical varies; the thirteen other arguments are the same for every call.
     */
    private fun form(vertical: String) = WebinarRegisterGlobalRequestModel(
        "asha@example.com", "91", "9876543210", "global", "Asha", "Rao", "Pune", "Acme", "Banking", "Analyst",
        vertical, "ZOOMAC-1", true, false
    )

    @Test
    fun aRegistrationPostsTheFormWithTheLinkPairsAndGetsAJoinLink() = runBlocking {
        // The pairs string has outer spaces and a space after the comma; the recorded "app" and
        // "push" show both are trimmed away.
        val results = registration.registerWebinar(form("EE"), " utm_source=app, utm_medium=push ", "WEBINA-1").toList()

        // The flow emits Loading first and ends with Success wrapping a DataResponse.
        assertEquals(ApiResult.Loading, results.first())
        val reply = (results.last() as ApiResult.Success<*>).data as DataResponse<*>
        assertTrue((reply.data as WebinarRegisterResponseModel).joinURL.endsWith("join/WEBINA-1"))
        // single() fails unless exactly one registration was posted.
        val sent = StubBackend.written("registrations").single()
        assertEquals("WEBINA-1", sent["_webinarID"].asString)
        assertEquals("Asha", sent["firstName"].asString)
        assertEquals("app", sent["utm_source"].asString)
        assertEquals("push", sent["utm_medium"].asString)
        // The link gives no utm_campaign, so the EE default applies.
        assertEquals("ee_webinar", sent["utm_campaign"].asString)
    }

    @Test
    fun anEarlyCareerWebinarDefaultsItsCampaignButALinkCampaignWins() = runBlocking {
        registration.registerWebinar(form("EC"), null, "WEBINA-2").toList()
        registration.registerWebinar(form("EC"), "utm_campaign=alumni", "WEBINA-2").toList()

        // Calls run in order: null pairs give the EC default "ec_webinar", then
        // utm_campaign=alumni overrides it.
        assertEquals(listOf("ec_webinar", "alumni"), StubBackend.written("registrations").map { it["utm_campaign"].asString })
    }
}
