/*
 * Tests the forgot-password path. SessionGate.observeUser asks for a reset code.
 * PasswordResetHandler, driven through ConstraintLinker, checks the new password and the code,
 * then changes the password on the Amplify account. Auth state is reset before each test, and the
 * sent code is read from Amplify.Auth.sentCodes under a reset key for the address. The tests look
 * at the result and at the stored password, which changes only when the code is correct.
 */
package app.enrollment

import android.app.Application
import api.AuthService
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.WishlistAuthRepository
import app.helpers2.ApiService
import app.helpers2.ConstraintLinker
import app.network.result.ApiResult
import backend.AppServices
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var auth: AuthRepository
    private lateinit var linker: ConstraintLinker

    @Before
    fun repositories() {
        Amplify.Auth.reset()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        auth = AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        // ConstraintLinker gets the auth repository directly and again inside ApiService, which
        // also takes the user repository.
        linker = ConstraintLinker(auth, ApiService(auth, users))
    }

    /**
     * The handler sends its results into the channelFlow's scope; only the last emission, the
     * outcome, is returned.
     */
    private fun reset(password: String, otp: String) = runBlocking {
        channelFlow { PasswordResetHandler(linker, password, otp, "asha@example.com", false).handle(this) }.toList().last()
    }

    private fun message(r: ApiResult<*>) = (r as ApiResult.Failure).message

    @Test
    fun codeSentToTheAccountResetsThePassword() = runBlocking {
        val sent = SessionGate(auth, 0).observeUser("asha@example.com").toList()
        assertTrue(sent.last() is ApiResult.Success<*>)
        // The code exists only after observeUser has run, so the request must come before the
        // reset.
        val code = Amplify.Auth.sentCodes["reset/asha@example.com"]!!

        assertTrue(reset("NewPass@123", code) is ApiResult.Success<*>)
        assertEquals("NewPass@123", Amplify.Auth.accounts["asha@example.com"]!!.password)
    }

    @Test
    fun resetChecksTheInputAndTheCode() = runBlocking {
        SessionGate(auth, 0).observeUser("asha@example.com").toList()
        // A short password and a three-digit code each fail with their own message.
        assertEquals("Password should be 8 characters long", message(reset("short", "123456")))
        assertEquals("Enter a valid OTP", message(reset("NewPass@123", "123")))
        // A well-formed but wrong code also fails. After all three attempts the stored password
        // still has its original value.
        assertTrue(reset("NewPass@123", "000000") is ApiResult.Failure)
        assertEquals("Secret@123", Amplify.Auth.accounts["asha@example.com"]!!.password)
    }
}
