/*
 * Checks the change-password view model against a real signed-in session. Setup builds an auth
 * repository, resets Amplify.Auth, signs in, and gives the view model a SessionGate over that
 * repository. The helpers send field and submit events, then idle the Robolectric main looper so
 * queued work finishes before anything is asserted. Each submit callback is recorded as an (ok,
 * message) pair. The tests check that list together with the password stored in
 * Amplify.Auth.accounts.
 */
package password

import android.app.Application
import android.os.Looper
import api.AuthService
import app.content.remote.AuthRepository
import app.enrollment.AuthRequests
import app.enrollment.SessionGate
import backend.AppServices
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordTest {
    private lateinit var viewModel: ChangePasswordViewModel
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private val results = mutableListOf<Pair<Boolean, String?>>()

    @Before
    fun signedIn() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val repository = AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        // The reset comes before the sign-in because the tests assume the stored password starts
        // as the one signed in with; one test's change must not carry into the next.
        Amplify.Auth.reset()
        repository.signIn("asha@example.com", "Secret@123")
        viewModel = ChangePasswordViewModel(SessionGate(repository, 1), AuthRequests)
    }

    private fun type(old: String, new: String, confirm: String) {
        viewModel.onEvent(OldPasswordChanged(old))
        viewModel.onEvent(NewPasswordChanged(new))
        viewModel.onEvent(ConfirmPasswordChanged(confirm))
        // Without idling, state.value could still show the values from before these events.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun submit() {
        // Tests compare the whole list, so a submit that called back twice, or never, fails the
        // assertion.
        viewModel.onEvent(SubmitClicked { ok, message -> results.add(ok to message) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun passwordIsChangedThroughTheSignInService() {
        type("Secret@123", "Better@456", "Better@456")
        submit()
        assertEquals(listOf(true to null), results)
        assertEquals("Better@456", Amplify.Auth.accounts["asha@example.com"]!!.password)
    }

    @Test
    fun wrongOldPasswordIsRefused() {
        type("Wrong@123", "Better@456", "Better@456")
        submit()
        assertEquals(listOf(false to "Incorrect old password"), results)
        // A refused attempt must leave the stored password untouched.
        assertEquals("Secret@123", Amplify.Auth.accounts["asha@example.com"]!!.password)
    }

    @Test
    fun newPasswordMustDifferAndBeLongEnough() {
        // A new password equal to the old one gives the sameness error before any length check;
        // the confirmation is left empty.
        type("Secret@123", "Secret@123", "")
        assertEquals("Your new password cannot be the same as your old password", viewModel.state.value.newPasswordError)
        // "short" is 5 characters, under the minimum of 8.
        type("Secret@123", "short", "")
        assertEquals("Minimum 8 characters are required", viewModel.state.value.newPasswordError)
        assertFalse(viewModel.state.value.isFormValid)
    }

    @Test
    fun theFormIsValidOnlyWhileTheConfirmationMatches() {
        type("Secret@123", "Better@456", "Better@456")
        assertTrue(viewModel.state.value.isFormValid)
        type("Secret@123", "Better@456", "Better@45")
        assertEquals("Confirm password not matched", viewModel.state.value.confirmPasswordError)
        assertFalse(viewModel.state.value.isFormValid)
        // Changing only the new password to "Better@45" makes the form valid again, so the match
        // is checked again when the new password changes, not just the confirmation.
        viewModel.onEvent(NewPasswordChanged("Better@45"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.value.isFormValid)
    }
}
