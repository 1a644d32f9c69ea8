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
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = z8.b_2.m(activity, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            activity, AppServices.service(activity, UserApi2::class.java), AppServices.service(activity, CrmApi::class.java),
            AppServices.service(activity, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val auth = AuthRepository(activity, AppServices.service(activity, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer {
                LoginViewModel(
                    CourseListSource(auth, 3), SignInUseCase(auth, users, SessionGate(auth, 0), CourseListSource(auth, 0)),
                    UserFlowProvider2(users), TaggedDelegate(8), AuthRequests, UserFlowProvider(users, 0),
                    UserFlowProvider(users, 1), JobsTestRig.gateway(), SessionGate(auth, 1), SessionGate(auth, 3), users,
                )
            }
        })[LoginViewModel::class]
        val snacks = mutableListOf<String>()
        lateinit var nav: NavHostController
        val view = ComposeView(activity)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "login_screen") {
                composable("login_screen") {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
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

        view.typeInto("txtEmailPhone", "asha@example.com")
        view.clickTag("btnContinue")
        repeat(150) {
            if (nav.currentDestination?.route == "authentication_screen") return@repeat
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        view.settle()
        assertEquals(emptyList<String>(), snacks)
        assertEquals("asha@example.com", vm.uiState.value.emailPhone)
        assertEquals("authentication_screen", nav.currentDestination?.route)
    }
}
