/*
 * Exercises WishlistAuthRepository's profile load and email attribute confirmation. Before each
 * test, StubBackend and Amplify.Auth are reset and a user is signed in. The profile test stores a
 * user id with savePreference before calling loadProfile. The OTP test sends an email code, shows
 * that a wrong code fails, then confirms with the code recorded in Amplify.Auth.sentCodes.
 */
package app.content.remote

import android.app.Application
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.network.result.ApiResult
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserProfileResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.savePreference
import user.session.SessionKeys

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileAndOtpTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var repository: WishlistAuthRepository

    @Before
    fun setUp() = runBlocking {
        // The resets come before signIn, so the sign-in made here is the one the tests run under.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        repository = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
    }

    @Test
    fun profileOfTheStoredUserComesFromTheBackend() = runBlocking {
        context.savePreference(SessionKeys.userIdKey, "guid-asha")

        // The generic cast is unchecked, so at runtime it only checks the Success class. The name
        // is read through the nested data.data.user path.
        val profile = repository.loadProfile() as ApiResult.Success<DataResponse<UserProfileResponse>>

        assertEquals("Asha Rao", profile.data.data.user.fullName)
    }

    @Test
    fun emailCodeIsSentAndOnlyTheSentCodeConfirmsIt() = runBlocking {
        val sent = repository.resendConfirmationCode("OTP_TYPE_EMAIL")
        assertTrue(sent is ApiResult.Success)

        // The wrong code 000000 must fail before the recorded code is looked up. sentCodes is
        // keyed by the address and the attribute joined by a slash. getValue throws if no code was
        // recorded under that key.
        assertTrue(repository.confirmUserAttribute("OTP_TYPE_EMAIL", "000000") is ApiResult.Failure)
        val code = Amplify.Auth.sentCodes.getValue("asha@example.com/email")
        assertTrue(repository.confirmUserAttribute("OTP_TYPE_EMAIL", code) is ApiResult.Success)
    }
}
