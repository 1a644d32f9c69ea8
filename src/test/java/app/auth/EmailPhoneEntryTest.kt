/*
 * Tests the email-or-phone entry screen inside a NavHost whose second route,
 * authentication_screen, only shows a text. Each test calls entry(), which resets the backend and
 * auth, builds LoginViewModel into the activity's store and composes showPermissionScreen under
 * login_screen. It also checks that opening the screen fired a permission request. An optional
 * wrapper lets a test answer some AuthService calls itself through a dynamic proxy, while the rest
 * go to the real client. activity, vm and nav are lateinit fields that entry() sets, so entry()
 * must run before any of them is read.
 */
package app.auth

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import api.AuthService
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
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
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.response.UserExistData
import com.dorreren.usermanagement.data.model.response.UserExistsResponse
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.lang.reflect.Proxy
import com.dorreren.usermanagement.data.model.SnackBarData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** login_screen: the email/phone entry screen with the login view model as the graph builds it (id 56). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailPhoneEntryTest {
    @Test
    fun entryAsksForPermissionsAndATypedEmailContinuesToThePasswordStep() {
        val view = entry()
        view.typeInto("txtEmailPhone", "asha@example.com")
        view.clickTag("btnContinue")
        // Up to 150 polls, 20 ms apart; return@repeat only skips the wait once the route is
        // reached, it does not end the loop.
        repeat(150) {
            if (nav.currentDestination?.route == "authentication_screen") return@repeat
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        view.settle()
        // No snackbar message was reported on the way to the password step.
        assertEquals(emptyList<String>(), snacks)
        assertEquals("asha@example.com", vm.uiState.value.emailPhone)
        assertEquals("authentication_screen", nav.currentDestination?.route)
    }

    /**
     * The proxy answers userExists with a fixed response listing two accounts and passes every
     * other AuthService call to the real client, so only the existence check differs from the
     * first test.
     */
    @Test
    fun backHidesTheAccountsSheetAndContinueOpensItAgain() {
        // The user-exists check finds two accounts for the typed email: Continue opens the accounts sheet.
        val view = entry { real -> Proxy.newProxyInstance(AuthService::class.java.classLoader, arrayOf(AuthService::class.java)) { _, m, a ->
            if (m.name == "userExists") UserExistsResponse(UserExistData(true, """{"e":[{"u":"asha","isV":true},{"u":"asha2","isV":true}]}""", "", "ACTIVE", null))
            else m.invoke(real, *a)
        } as AuthService }
        view.typeInto("txtEmailPhone", "asha@example.com")
        // Polls up to 100 times, then asks once more, so a sheet that never appears makes this
        // return false.
        val sheetShown = { repeat(100) { if (sheetOnScreen(view)) return@repeat; shadowOf(Looper.getMainLooper()).idle(); view.settle(); Thread.sleep(20) }; sheetOnScreen(view) }
        view.clickTag("btnContinue")
        assertEquals(true, sheetShown())
        // Back hides the sheet; a later Continue opens it again.
        activity.onBackPressedDispatcher.onBackPressed(); view.settle(); view.advance(1000); view.settle()
        assertEquals(false, sheetOnScreen(view))
        view.clickTag("btnContinue")
        assertEquals(true, sheetShown())
    }

    private lateinit var activity: ComponentActivity
    private lateinit var vm: LoginViewModel
    private lateinit var nav: NavHostController
    /**
     * Filled by the snackbar callback given in entry(); the first test expects it to stay empty.
     */
    private val snacks = mutableListOf<String>()

    /** The sheet's drag handle shows inside the screen. */
    private fun sheetOnScreen(view: ComposeView): Boolean {
        // A nonzero height is required too, so a sheet that is composed but takes no space on
        // screen counts as hidden.
        return view.nodes().any { "Drag handle" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.boundsInWindow.height > 0f }
    }

    /** The screen over the stand-in backend; [userApi] may answer some of its calls itself. */
    private fun entry(userApi: (AuthService) -> AuthService = { it }): ComposeView {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = z8.b_2.m(activity, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            activity, AppServices.service(activity, UserApi2::class.java), AppServices.service(activity, CrmApi::class.java),
            AppServices.service(activity, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        // The wrapper applies only to the AuthService inside AuthRepository; the users repository
        // keeps its own unwrapped services.
        val auth = AuthRepository(activity, userApi(AppServices.service(activity, AuthService::class.java)), db.wishlistDao(), db.webinarDao())
        vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer {
                LoginViewModel(
                    CourseListSource(auth, 3), SignInUseCase(auth, users, SessionGate(auth, 0), CourseListSource(auth, 0)),
                    UserFlowProvider2(users), TaggedDelegate(8), AuthRequests, UserFlowProvider(users, 0),
                    UserFlowProvider(users, 1), JobsTestRig.gateway(), SessionGate(auth, 1), SessionGate(auth, 3), users,
                )
            }
        })[LoginViewModel::class]
        val view = ComposeView(activity)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "login_screen") {
                composable("login_screen") {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                        // Records each snackbar message so the tests can check what, if anything,
                        // was shown.
                        showPermissionScreen(nav) { data: SnackBarData -> snacks += data.message }
                    }
                }
                composable("authentication_screen") { Text("Password") }
            }
        }
        view.settle()
        // Notification and location permissions are asked for on entry.
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS",
            shadowOf(activity).nextStartedActivityForResult.intent.action)
        return view
    }
}
