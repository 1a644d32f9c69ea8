/*
 * Tests registering a new address and confirming it with the emailed code. Setup resets
 * StubBackend and auth, builds the repositories and a ServiceHolder for OtpVerifyFlow, then runs
 * the sign-up so a code waits in Amplify.Auth.sentCodes under the address. verify() runs
 * OtpVerifyFlow inside a channelFlow and keeps only its last emission. A correct code confirms the
 * account and creates it on the backend. A wrong or replaced code leaves the account unconfirmed.
 */
package app.enrollment

import android.app.Application
import api.AuthService
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.WishlistAuthRepository
import app.course.CourseListSource
import app.helpers2.ApiService
import app.network.result.ApiResult
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.UserExistModel
import com.dorreren.usermanagement.data.model.UsernameObject
import di.ServiceHolder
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
class RegistrationTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var auth: AuthRepository
    private lateinit var holder: ServiceHolder

    @Before
    fun repositories() {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        auth = AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        // The holder bundles what OtpVerifyFlow receives: both repositories, an ApiService over
        // them and a SessionGate.
        holder = ServiceHolder(auth, users, ApiService(auth, users), SessionGate(auth, 0))
        // Sign-up sends the code to the new address.
        val signUp = runBlocking { PlaceSearchFlow("neha@example.com", "Secret@123", SessionGate(auth, 0)).asFlow().toList() }
        assertTrue(signUp.last() is ApiResult.Success<*>)
    }

    private fun verify(code: String) = runBlocking {
        channelFlow {
            // OtpVerifyFlow sends its results to the channel passed to emitTo. The address is the
            // one signed up in setUp, whose code is being checked.
            OtpVerifyFlow("", null, holder, code, "null", "neha@example.com", "Secret@123", "https://app.example", "Neha", null).emitTo(this)
        }.toList().last()
    }

    @Test
    fun sentCodeConfirmsTheAccountAndCreatesItOnTheBackend() = runBlocking {
        val result = verify(Amplify.Auth.sentCodes["neha@example.com"]!!)
        assertTrue(result is ApiResult.Success<*>)
        assertTrue(Amplify.Auth.accounts["neha@example.com"]!!.confirmed)
        // Whether the account exists on the backend is checked through CourseListSource, apart
        // from the verify result.
        val exists = CourseListSource(auth, 0).checkUserExist(UsernameObject("neha@example.com")).toList().last()
        assertTrue(((exists as ApiResult.Success<*>).data as UserExistModel).doesExists)
    }

    @Test
    fun resentCodeReplacesTheFirst() = runBlocking {
        val first = Amplify.Auth.sentCodes["neha@example.com"]!!
        assertTrue(CourseListSource(auth, 0).resendOtp("neha@example.com").toList().last() is ApiResult.Success<*>)
        // The resend stores a new code under the same key, replacing the first.
        val second = Amplify.Auth.sentCodes["neha@example.com"]!!
        // The old code fails and the new one still succeeds afterwards, so a failed attempt
        // doesn't block a later correct one.
        assertTrue(verify(first) is ApiResult.Failure)
        assertTrue(verify(second) is ApiResult.Success<*>)
    }

    @Test
    fun shortOrWrongCodeIsRefused() {
        assertEquals("Enter a valid OTP", (verify("123") as ApiResult.Failure).message)
        assertTrue(verify("000000") is ApiResult.Failure)
        // Neither refused attempt confirms the account.
        assertTrue(!Amplify.Auth.accounts["neha@example.com"]!!.confirmed)
    }
}
