/*
 * Drives the email/phone sign-in view model through a username entry, the Continue event and a
 * Google social sign-in. It checks the view model's UI state and the route navigation lands on.
 * Each test starts from a fresh backend, Amplify.Auth and database, and the setup wires
 * repositories over those into the view model. The setup also composes a two-route NavHost whose
 * controller is handed to the Continue handler. Tests push events into the view model, then poll
 * the main looper until a route change or a callback result appears, because the work finishes
 * asynchronously.
 */
package login

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import api.AuthService
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.auth.ContinueEvent
import app.auth.SignInResultHandler
import app.auth.SocialLogin
import app.auth.UsernameChanged
import app.content.remote.WishlistAuthRepository
import app.course.CourseListSource
import app.delegate.TaggedDelegate
import app.enrollment.AuthRepository
import app.enrollment.AuthRequests
import app.enrollment.SessionGate
import app.enrollment.SignInUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.jobs.JobsTestRig
import app.ui2.EmailPhoneInputValue
import app.ui2.NoInputType
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The email/phone sign-in view model as the graph builds it (id 56), over the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var vm: PhoneLoginViewModel
    /**
     * Assigned inside the composition below, so it is set only once that content has composed.
     */
    private lateinit var nav: NavHostController
    private lateinit var view: ComposeView
    /**
     * Shared by most of the providers passed to the view model, so they all read and write through
     * one repository.
     */
    private lateinit var users: WishlistAuthRepository

    @Before
    fun build() {
        // Clears backend and sign-in state first, so accounts, codes and records from an earlier
        // test cannot leak into this one.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        // The result is cast to AppDatabase, and its DAOs feed both repositories below.
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val auth = AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        // Arguments are positional and must follow the constructor's order. Several providers
        // share a type and differ only by their integer argument, so swapping two of them changes
        // behaviour without a compile error.
        vm = PhoneLoginViewModel(
            CourseListSource(auth, 3),
            SignInUseCase(auth, users, SessionGate(auth, 0), CourseListSource(auth, 0)),
            UserFlowProvider2(users), TaggedDelegate(8), AuthRequests,
            UserFlowProvider(users, 0), UserFlowProvider(users, 1), JobsTestRig.gateway(),
            SessionGate(auth, 1), SessionGate(auth, 3), users,
        )
        view = ComposeView(context)
        // Both routes render plain text, so the tests check only which route is reached, not what
        // the screen shows.
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "login_screen") {
                composable("login_screen") { Text("Login") }
                composable("authentication_screen") { Text("Password") }
            }
        }
        // Runs before any test reads nav, which only the composition assigns.
        view.settle()
    }

    /**
     * Polls up to 150 times, idling the main looper and sleeping 20 ms between checks, about 3
     * seconds of sleep in all. On timeout it returns quietly and leaves the caller's assertions to
     * report the failure.
     */
    private fun until(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun knownEmailIsCheckedAndOpensThePasswordStep() {
        // The input type is NoInputType, so the view model must classify the text itself. Idling
        // the main looper lets the resulting state update land before it is read.
        vm.onEvent(UsernameChanged(EmailPhoneInputValue("asha@example.com", null, NoInputType)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.uiState.value.isButtonEnabled)
        assertNull(vm.uiState.value.inputError)

        val errors = mutableListOf<String>()
        // The last lambda collects failure messages, so an empty list afterwards shows that the
        // check reported no error.
        vm.onEvent(ContinueEvent(SignInResultHandler(Ref.BooleanRef(), vm, nav, {}, { errors += it.message })))
        // Waits on the back stack rather than on a flag, since the handler navigates with the
        // controller it was given.
        until { nav.currentBackStackEntry?.destination?.route == "authentication_screen" }
        view.settle()
        assertEquals(emptyList<String>(), errors)
        assertEquals("authentication_screen", nav.currentDestination?.route)
        assertEquals("asha@example.com", vm.uiState.value.emailPhone)
        // The loading flag must be cleared once navigation has happened.
        assertFalse(vm.uiState.value.isContinueLoading)
    }

    @Test
    fun googleSignInReportsTheNewAccount() {
        // A started Activity is created because the social sign-in event carries one.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<List<String?>>()
        // Each invocation records its six arguments, in order, as one list.
        vm.onEvent(SocialLogin(activity, object : kotlin.jvm.functions.Function6<String?, String?, String?, String?, String?, String?, Unit> {
            override fun invoke(a: String?, b: String?, c: String?, d: String?, e: String?, f: String?) { results += listOf(a, b, c, d, e, f) }
        }))
        until { results.isNotEmpty() }
        // The arguments arrive as ok, sub, onboarded flag, email and message, with booleans passed
        // as the strings "true" and "false". The sixth argument is ignored.
        val (ok, sub, onboarded, email, message, _) = results.single()
        assertEquals(null, message)
        assertEquals("true", ok)
        // The sub must equal the one Amplify.Auth recorded for the newly created social account,
        // whose onboarded flag is "false".
        assertEquals(Amplify.Auth.accounts["social-google@example.com"]!!.sub, sub)
        assertEquals("false", onboarded)
        assertEquals("social-google@example.com", email)
        assertFalse(vm.uiState.value.isLoading)
    }
}

private operator fun <T> List<T>.component6(): T = get(5)
