/*
 * Verifies an email code through AuthFlowProvider.verifyOtp. provider() resets auth, signs the
 * seeded account in, and has the user repository send an email code before it builds the provider.
 * That way the code is already in Amplify.Auth.sentCodes when a test runs. The key for the code
 * joins the address and the email attribute's key string with a slash.
 */
package app.enrollment

import android.app.Application
import api.AuthService
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import backend.AppServices
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpVerifyTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs blocking because signing in and sending the code suspend; each test calls it once to
     * get fresh auth state.
     */
    private fun provider(): AuthFlowProvider = runBlocking {
        Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val auth = AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        // The code is sent first, as the screen's send step does.
        users.resendConfirmationCode("OTP_TYPE_EMAIL")
        AuthFlowProvider(users, auth, 0)
    }

    private fun message(r: Any?) = (r as ApiResult.Failure).message

    @Test
    fun sentCodeVerifiesTheEmail() = runBlocking {
        val provider = provider()
        val code = Amplify.Auth.sentCodes["asha@example.com/" + AuthUserAttributeKey.email().keyString]!!
        val results = provider.verifyOtp(code, "OTP_TYPE_EMAIL").toList()
        // A valid code emits Loading first and ends in Success.
        assertEquals(ApiResult.Loading, results.first())
        assertTrue(results.last() is ApiResult.Success<*>)
    }

    @Test
    fun shortOrWrongCodeIsRefused() = runBlocking {
        val provider = provider()
        // A code of the wrong length is refused with its own length message.
        assertEquals("OTP code should be 6 character long", message(provider.verifyOtp("123", "OTP_TYPE_EMAIL").toList().last()))
        val wrong = provider.verifyOtp("000000", "OTP_TYPE_EMAIL").toList().last()
        // A six-digit code that doesn't match ends in a Failure; only the result type is checked.
        assertTrue(wrong is ApiResult.Failure)
    }
}
