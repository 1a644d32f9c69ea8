/*
 * Mounts two screens in a ComposeView that uses the activity as LocalViewModelStoreOwner, then
 * checks what their actions write. SetupWindow has to send the typed feedback to StubBackend, and
 * AccountScreen has to change the signed-in account's password in Amplify.Auth. Each test first
 * registers its view model with provide, so the screen's own lookup finds that instance in the
 * activity's store. The activity and the database are created once per test instance and shared by
 * the test's steps.
 */
package app.screens2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.rememberNavController
import api.AuthService
import api.CrmApi
import api.FeedbackApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.AuthRepository
import app.content.remote.RateAppRepository
import app.content.remote.WishlistAuthRepository
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.SessionGate
import app.enrollment.UserFlowProvider
import app.ui.FormViewModel
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import password.ChangePasswordViewModel

/** The rate-app route (SetupWindow) and the change-password route (AccountScreen) with the view models the graph gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppScreensTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val db = z8.b_2.m(activity, AppDatabase::class.java, null).b() as AppDatabase

    /**
     * This callback ignores its argument and returns null; the screens receive it, but no
     * assertion depends on it.
     */
    private val snackbar: (Any?) -> Any? = { null }

    /**
     * Builds VM through a factory with one initializer and stores it in the activity's
     * ViewModelStore under its class. A later lookup of the same class on that owner returns this
     * instance instead of making a new one.
     */
    private inline fun <reified VM : ViewModel> provide(crossinline make: () -> VM) =
        ViewModelProvider.create(activity, viewModelFactory { initializer { make() } })[VM::class]

    /**
     * Provides the activity as LocalViewModelStoreOwner so lookups inside content reach the store
     * that provide filled, then settles once before returning the view.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) = ComposeView(activity).apply {
        setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides activity) { content() } }
        settle()
    }

    @Test
    fun feedbackIsWrittenFromTheRateAppScreen() {
        // Starting and resetting StubBackend here lets the single() check below see only the
        // record this test writes.
        StubBackend.start(); StubBackend.reset()
        val users = WishlistAuthRepository(
            activity, AppServices.service(activity, UserApi2::class.java), AppServices.service(activity, CrmApi::class.java),
            AppServices.service(activity, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val rate = RateAppRepository(AppServices.service(activity, FeedbackApi::class.java))
        // This runs before show, so the screen's lookup finds this view model and does not build
        // its own.
        provide { FormViewModel(UserFlowProvider(users, 0), TaggedDelegate(rate), DelegatingHolder(rate)) }
        val view = show { SetupWindow(rememberNavController(), snackbar) }
        assertTrue(view.texts().toString(), "Rate your experience" in view.texts())
        view.clickText("Not really")
        view.typeInto("", "Clear lessons")
        view.clickText("Submit")
        // single() fails on zero records or on more than one, so a double submit fails too.
        assertEquals("Clear lessons", StubBackend.written("feedback").single().get("feedback").asString)
    }

    @Test
    fun passwordIsChangedFromTheAccountScreen() {
        val auth = AuthRepository(activity, AppServices.service(activity, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        Amplify.Auth.reset()
        runBlocking { auth.signIn("asha@example.com", "Secret@123") }
        // SessionGate wraps the same AuthRepository that signed in above.
        provide { ChangePasswordViewModel(SessionGate(auth, 1), AuthRequests) }
        val view = show { AccountScreen(rememberNavController(), snackbar) }
        view.typeInto("txtCurrentPassword", "Secret@123")
        view.typeInto("txtSetNewPassword", "Better@456")
        // The last key typed on its own, as a user types.
        view.typeInto("txtConfirmNewPassword", "Better@45")
        view.typeInto("txtConfirmNewPassword", "Better@456")
        view.clickTag("btnUpdate")
        // The stored password must equal the full new value, so the change only counts if the
        // confirm field ended with all of it.
        assertEquals("Better@456", Amplify.Auth.accounts["asha@example.com"]!!.password)
    }
}
