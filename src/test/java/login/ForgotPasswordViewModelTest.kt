/*
 * Tests ForgotPasswordViewModel over an AuthRepository and a WishlistAuthRepository that talk to
 * StubBackend and Amplify.Auth. build() resets both, creates the view model and collects
 * SessionGate.observeUser for the account. It then composes a NavHost that starts at the code
 * screen and moves to reset_password_screen. fill() sends the user name and code, enters one
 * password through PasswordInputHandler twice, and fires ResetPassword, whose callback collects
 * snackbar messages and uses nav. The tests then check the snackbar text, the current destination
 * and the password Amplify.Auth holds for the account.
 */
package login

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
import app.auth.ConfirmNewPasswordChanged
import app.auth.NewPasswordChanged
import app.auth.PasswordInputHandler
import app.auth.ResetPassword
import app.auth.UiEventCallback
import app.auth.UserNameFetched
import app.content.remote.WishlistAuthRepository
import app.enrollment.AuthRepository
import app.enrollment.AuthRequests
import app.enrollment.SessionGate
import app.helpers2.ApiService
import app.helpers2.ConstraintLinker
import app.ui2.CountryData
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reset-password form's view model as the graph builds it (id 45), over the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var vm: ForgotPasswordViewModel
    private lateinit var nav: NavHostController
    private lateinit var view: ComposeView
    /**
     * The snackbar lambda in fill() appends to this list, and fill() stops waiting as soon as the
     * list is non-empty.
     */
    private val snacks = mutableListOf<String>()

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
        vm = ForgotPasswordViewModel(ConstraintLinker(auth, ApiService(auth, users)), AuthRequests)
        // toList() collects the observeUser flow until it completes, so that step is finished
        // before any test reads Amplify.Auth.sentCodes.
        runBlocking { SessionGate(auth, 0).observeUser("asha@example.com").toList() }
        view = ComposeView(context)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "otp_verificaion_screen") {
                composable("otp_verificaion_screen") { Text("Code") }
                composable("reset_password_screen") { Text("Reset") }
                composable("login_screen") { Text("Login") }
            }
        }
        view.settle()
        // Navigating from the code screen leaves that screen on the back stack, and the wrong-code
        // test expects to land on it again.
        nav.navigate("reset_password_screen")
        view.settle()
    }

    private fun fill(code: String, password: String) {
        vm.onIntent(UserNameFetched(CountryData("", "", ""), "asha@example.com", "asha@example.com", code))
        // Both handlers get the same password, so the confirmation matches the new password.
        PasswordInputHandler(vm, 0)(password)
        PasswordInputHandler(vm, 1)(password)
        vm.onIntent(ResetPassword(UiEventCallback(0, { s: SnackBarData -> snacks += s.message }, nav)))
        // Waits up to 100 rounds of idling the main looper and sleeping 20 ms, about 2 seconds. It
        // returns without failing if no message arrives, which leaves the snacks assertions to
        // catch that case.
        repeat(100) {
            if (snacks.isNotEmpty()) return
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun sentCodeResetsThePasswordAndReturnsToLogin() {
        vm.onIntent(NewPasswordChanged("short"))
        // The main looper is idled so the validation has run before the error is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Minimum 8 characters are required", vm.uiState.value.newPasswordError)
        vm.onIntent(NewPasswordChanged("NewPass@123"))
        vm.onIntent(ConfirmNewPasswordChanged("NewPass@124"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, vm.uiState.value.newPasswordError)
        // A new password that passes validation clears its own error, and a confirmation that
        // differs by one character gets the mismatch text.
        assertEquals("Confirm password not matched", vm.uiState.value.confirmNewPasswordError)

        // The code is read from Amplify.Auth.sentCodes under the reset key for this account, so it
        // is the one actually issued.
        fill(Amplify.Auth.sentCodes["reset/asha@example.com"]!!, "NewPass@123")
        view.settle()
        // fill() re-enters the same value in both fields, which clears the earlier mismatch error.
        assertEquals(null, vm.uiState.value.confirmNewPasswordError)
        assertEquals(listOf("Your password has been successfully updated"), snacks)
        assertEquals("login_screen", nav.currentDestination?.route)
        assertEquals("NewPass@123", Amplify.Auth.accounts["asha@example.com"]!!.password)
        assertFalse(vm.uiState.value.isLoading)
    }

    @Test
    fun wrongCodeShowsTheFaultAndGoesBackToTheCode() {
        // With a wrong code, exactly one non-empty snackbar is expected; its wording is not
        // checked.
        fill("000000", "NewPass@123")
        view.settle()
        assertEquals(1, snacks.size)
        assertTrue(snacks[0], snacks[0].isNotEmpty())
        assertEquals("otp_verificaion_screen", nav.currentDestination?.route)
        // The account keeps the password it had before the failed reset.
        assertEquals("Secret@123", Amplify.Auth.accounts["asha@example.com"]!!.password)
    }
}
