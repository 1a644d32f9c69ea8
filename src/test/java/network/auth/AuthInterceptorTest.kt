/*
 * Checks the authenticated HTTP client built by userApi. With a signed-in session, a user request
 * succeeds carrying an ID token whose subject is the user, and the token and user id land in the
 * preferences data store. With a failing session, the call ends in a 401 and a logout broadcast.
 * The backend and Amplify.Auth are reset before each test.
 */
package network.auth

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import api.UserApi2
import backend.StubBackend
import broadcast.LocalBroadcastManager
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.kotlin.core.Amplify
import com.google.gson.Gson
import interceptor.HeadersInterceptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import user.session.SessionKeys
import user.session.dataStore
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthInterceptorTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Start, then reset, so each test sees an empty backend with no recorded authorization.
        StubBackend.start()
        StubBackend.reset()
        Amplify.Auth.reset()
    }

    /** The client as ServiceProvider builds it: headers interceptor, AuthInterceptor as authenticator. */
    private fun userApi(): UserApi2 {
        val client = Mc.M_2()
        client.h = AuthInterceptor(context)
        client.c.add(HeadersInterceptor(context))
        val retrofit = f4.g_2(15)
        retrofit.d = client.build()
        retrofit.f.add(GsonConverterFactory.create(Gson()))
        retrofit.a("https://platform.example/")
        return retrofit.b().create(UserApi2::class.java)
    }

    @Test
    fun signedInCallIsRetriedWithTheIdTokenAndTheTokensAreStored() = runBlocking {
        // Signing in first gives Amplify.Auth a session whose token the client can attach.
        Amplify.Auth.signIn("asha@example.com", "Secret@123")

        val reply = userApi().getUser("guid-asha")

        assertEquals("Asha Rao", reply.data.user.fullName)
        // Decodes the last Authorization value the backend saw as a JWT and compares its sub claim
        // with the requested user id.
        assertEquals("guid-asha", com.auth0.android.jwt.JWT(StubBackend.lastAuthorization!!).getClaim("sub").asString())
        // Reads the first snapshot the data store emits, which must already hold that same token
        // and the user id.
        val prefs = context.dataStore.data.first()
        assertEquals(StubBackend.lastAuthorization, prefs[SessionKeys.idTokenKey])
        assertEquals("guid-asha", prefs[SessionKeys.userIdKey])
    }

    @Test
    fun tokenErrorBroadcastsLogoutAndTheCallFails() {
        val received = ArrayList<Intent>()
        // Registered before the call, so a broadcast sent during it is not missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { received.add(intent) }
        }, IntentFilter("com.dorreren.ACTION_LOGOUT"))
        // Makes the session fetch fail with a not-authorized error.
        Amplify.Auth.sessionError = NotAuthorizedException("Refresh token has expired")

        // runCatching captures the exception thrown out of runBlocking so that its HTTP code can
        // be checked.
        val failure = runCatching { runBlocking { userApi().getUser("guid-asha") } }.exceptionOrNull()

        assertEquals(401, (failure as HttpException).code())
        // The receiver list is read only after the main looper is idled, so any broadcast queued
        // there has been delivered.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(received.any { it.action == "com.dorreren.ACTION_LOGOUT" })
    }
}
