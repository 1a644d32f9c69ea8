/*
 * Exercises the registration code form's view model: a sent code confirms the account, a wrong
 * code is refused, and a resend issues a new code and restarts the countdown. Setup resets the
 * backend and Amplify.Auth and builds the repositories and the view model. It then collects a
 * sign-up flow for one email and password and types the same pair into the form. Each test reads
 * the code and confirmation state that Amplify.Auth keeps for that email. Tests wait for the view
 * model's callbacks by polling the main looper.
 */
package login

import android.app.Application
import android.os.Looper
import api.AuthService
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.auth.OtpCodeChanged
import app.auth.OtpVerifyEvent
import app.auth.PasswordChangedEvent
import app.auth.ResendRegistrationOtp
import app.auth.UsernameChangedWithDetails
import app.content.remote.WishlistAuthRepository
import app.course.CourseListSource
import app.enrollment.AuthFlowProvider
import app.enrollment.AuthRepository
import app.enrollment.PlaceSearchFlow
import app.enrollment.SessionGate
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.helpers2.ApiService
import app.helpers2.ConstraintLinker
import app.ui2.CountryData
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import di.ServiceHolder
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The OTP form's view model as the graph builds it (id 36), after a sign-up to the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var vm: RegisterViewModel

    @Before
    fun build() {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val auth = AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        vm = RegisterViewModel(
            ServiceHolder().apply {
                // The holder's four properties are set through apply before the view model
                // receives it, so anything its constructor reads from the holder is already there.
                authRepository = auth; userRepository = users; apiService = ApiService(auth, users); sessionGate = SessionGate(auth, 0)
            },
            UserFlowProvider(users, 4), AuthFlowProvider(users, auth, 1), CourseListSource(auth, 1), CourseListSource(auth, 2),
            SessionGate(auth, 3), ConstraintLinker(auth, ApiService(auth, users)), users, UserFlowProvider2(users),
            UserFlowProvider(users, 6), UserFlowProvider(users, 7),
        )
        // Collecting the flow to completion before any form event means Amplify.Auth already holds
        // an account and a sent code for this email. The tests read both with non-null assertions.
        runBlocking { PlaceSearchFlow("neha@example.com", "Secret@123", SessionGate(auth, 0)).asFlow().toList() }
        // Uses the same email and password as the sign-up, so the later verify and resend act on
        // that account.
        vm.handleEvent(UsernameChangedWithDetails(CountryData("", "null", ""), "neha@example.com", null))
        vm.handleEvent(PasswordChangedEvent("Secret@123"))
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about 5 seconds. The list is read afresh on each
     * check because callbacks append to it. A timeout returns without failing.
     */
    private fun <T> awaitFirst(results: List<T>, done: (List<T>) -> Boolean = { it.isNotEmpty() }) {
        repeat(250) {
            if (done(results)) return
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /** The code check's answer to the screen's callback (ActionLambda kind 14 takes it): confirmed or not. */
    private fun verifyCode(code: String): Boolean {
        vm.handleEvent(OtpCodeChanged(code))
        val results = mutableListOf<Any?>()
        vm.handleEvent(OtpVerifyEvent(context) { results += it })
        awaitFirst(results)
        // single() throws if no answer or more than one answer arrived, and the cast throws if the
        // answer is not a Boolean.
        return results.single() as Boolean
    }

    @Test
    fun sentCodeConfirmsTheAccount() {
        vm.handleEvent(OtpCodeChanged("12345"))
        // A five-character entry leaves the button off, while the code actually sent turns it on
        // once verified.
        assertFalse(vm.formStateFlow.value.isButtonEnabled)
        // Verifies with whatever code Amplify.Auth recorded for this email.
        assertTrue(verifyCode(Amplify.Auth.sentCodes["neha@example.com"]!!))
        assertTrue(vm.formStateFlow.value.isButtonEnabled)
        assertTrue(Amplify.Auth.accounts["neha@example.com"]!!.confirmed)
    }

    @Test
    fun wrongCodeIsRefused() {
        assertFalse(verifyCode("000000"))
        // A refused code must leave a non-empty error and the account unconfirmed.
        assertTrue(vm.formStateFlow.value.errorText!!.isNotEmpty())
        assertFalse(Amplify.Auth.accounts["neha@example.com"]!!.confirmed)
    }

    @Test
    fun resendSendsANewCodeAndStartsTheCountdown() {
        // Captured before the resend so the new code can be compared with it.
        val first = Amplify.Auth.sentCodes["neha@example.com"]!!
        val answers = mutableListOf<Pair<Boolean, String?>>()
        vm.handleEvent(ResendRegistrationOtp { ok, message -> answers += ok to message })
        awaitFirst(answers)
        // Expects exactly one answer, successful and with no message.
        assertEquals(listOf(true to null), answers)
        assertNotEquals(first, Amplify.Auth.sentCodes["neha@example.com"])
        assertEquals(30, vm.timerState.value.secondsRemaining)
    }
}
