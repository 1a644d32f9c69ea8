/*
 * Renders the password step, LoginScreen, with an AuthViewModel built from the same pieces the
 * app's provider uses, over a reset backend with no sign-in. Typing into the password field is
 * checked on every change: a short value shows a minimum-length error and keeps Continue off. A
 * long enough value enables it. Continue then signs in asynchronously, and the test polls until
 * passwordError is set and checks that the same text is on screen. The view model sits in the
 * activity's store, so LoginScreen, which reads it through LocalViewModelStoreOwner, shares it
 * with the test.
 */
package app.auth

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.rememberNavController
import api.AuthService
import api.CareerService
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.WishlistAuthRepository
import app.course.CourseListSource
import app.enrollment.AuthRequests
import app.enrollment.CareerProGateway
import app.enrollment.SessionGate
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.helpers2.ApiService
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.content.remote.JobRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationScreenTest {
    @Test
    fun passwordIsCheckedAsTypedAndContinueReportsTheSignInFault() {
        // Unlike P8Rig.reset(), no sign-in follows the reset, so the screen starts signed out.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = z8.b_2.m(activity, AppDatabase::class.java, null).b() as AppDatabase
        val auth = AuthRepository(activity, AppServices.service(activity, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        val users = WishlistAuthRepository(
            activity, AppServices.service(activity, UserApi2::class.java), AppServices.service(activity, CrmApi::class.java),
            AppServices.service(activity, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        // The jobs client gets its own base address, separate from the other services.
        val jobs = JobRepository(activity, AppServices.service(activity, CareerService::class.java, "https://jobs-backend.example/"), db.jobDraftDao())
        // Built as the app's provider builds the authentication screen's view model.
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer {
                // Arguments follow the constructor's order; slots of the same class differ by
                // their numeric argument, so they cannot be swapped.
                AuthViewModel(
                    SessionGate(auth, 2), CourseListSource(auth, 2), ApiService(auth, users), SessionGate(auth, 0),
                    UserFlowProvider(users, 0), AuthRequests, SessionGate(auth, 3), UserFlowProvider2(users),
                    UserFlowProvider(users, 1), UserFlowProvider(users, 2), CareerProGateway(jobs), users,
                )
            }
        })[AuthViewModel::class]
        val view = ComposeView(activity)
        view.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                // The typed account is passed in as an argument, which is why it appears on screen
                // below.
                LoginScreens.LoginScreen(
                    rememberNavController(), "India", "+91", "in", "", "asha@example.com", false, "", "EMAIL",
                    "", false, "", false, "", {},
                )
            }
        }
        view.settle()
        // Saves a picture of the screen under target for inspection; nothing is asserted on it.
        view.render(java.io.File("target/authentication-screen.png"))
        assertTrue(view.texts().toString(), "Enter your password" in view.texts())
        assertTrue(view.texts().toString(), "asha@example.com" in view.texts())
        assertTrue(view.texts().toString(), "Forgot password?" in view.texts())

        // Five characters are fewer than the eight the message asks for, so the error shows and
        // the button stays off.
        view.typeInto("txtPassword", "short")
        assertTrue(view.texts().toString(), "Minimum 8 characters are required" in view.texts())
        assertFalse(vm.uiState.value.isButtonEnabled)
        // The longer password passes the check, which turns the button on.
        view.typeInto("txtPassword", "Secret@123")
        assertTrue(vm.uiState.value.isButtonEnabled)

        // Continue runs the phone sign-in the resolver asks for, with "91" in front of the user
        // name; no account has that name, so the fault is shown under the password.
        view.clickTag("btnContinue")
        // Up to 100 polls, 20 ms apart; return@repeat only skips the wait for that pass, so the
        // loop runs to the end but stops sleeping once the error is set.
        repeat(100) { if (vm.uiState.value.passwordError != null) return@repeat; Thread.sleep(20); view.settle() }
        val fault = vm.uiState.value.passwordError
        assertTrue(fault != null && fault in view.texts())
    }
}
