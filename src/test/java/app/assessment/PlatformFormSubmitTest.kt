/*
 * Tests the platform form's submit and date-of-birth paths inside a real Compose hierarchy. The
 * first test hosts a NavHost with home, assessment and web view routes, puts assessment on top,
 * marks the network as Wi-Fi connected and invokes EnrollAssessmentAction. The enrolment reaches
 * the backend, and ResultHandler swaps the assessment entry for the web view route, which carries
 * the quiz address. The second test lets CounsellingForm look up its view model in the activity's
 * store, opens the date picker and reads back the stored date string. Both tests call reset()
 * before the view model is built.
 */
package app.assessment

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import api.UserApi
import app.delegate2.DelegatingHolder
import app.enrollment.CounsellingUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.UserSettingsUseCase
import app.helpers2.AddressDataSource
import app.helpers2.ApiService
import app.helpers2.ConstraintLinker
import backend.AppServices
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import com.google.android.libraries.places.api.net.PlacesClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import remote.AuthRepositoryImpl

/**
 * platform_form_screen: the submit click for an assessment (EnrollAssessmentAction) sends the enrolment
 * through the view model to the backend, and the result callback (ResultHandler) opens the quiz in the web
 * view in place of the assessment; the host's form (CounsellingForm) shows its fields, and its date button's
 * picker (DatePickerListener, kind 2) fills the date of birth.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformFormSubmitTest {
    /**
     * Same dependencies as the other form tests; the second test calls it from inside a
     * ViewModelProvider initializer.
     */
    private fun viewModel(): CounsellingViewModel {
        val users = P8Rig.users()
        val context = P8Rig.context
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val api = ApiService(P8Rig.assessments(), users)
        val auth = AuthRepositoryImpl(context, AppServices.service(context, UserApi::class.java), db.wishlistDao(), db.webinarDao())
        return CounsellingViewModel(
            UserFlowProvider(users, 0), UserSettingsUseCase(users), api, ConstraintLinker(auth, api),
            AddressDataSource(P8Rig.counselling(), users), CounsellingUseCase(P8Rig.counselling()), AddressDataSource(23),
            DelegatingHolder(PlacesClient.Offline), UserSettingsUseCase(users), UserFlowProvider(users, 2),
            UserFlowProvider2(users), users, P8Rig.analytics(),
        )
    }

    /**
     * Gives the active network a Wi-Fi transport so any connectivity check sees the device as
     * online.
     */
    private fun online(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun submitEnrolsAndOpensTheQuizInPlaceOfTheAssessment() {
        P8Rig.reset()
        val vm = viewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        online(activity)
        // lateinit because nav and focus are only assigned inside composition; they are set once
        // the first settle() has run.
        lateinit var nav: NavHostController
        lateinit var focus: FocusManager
        val view = ComposeView(activity)
        view.setContent {
            nav = rememberNavController()
            focus = LocalFocusManager.current
            NavHost(nav, startDestination = "home") {
                composable("home") { Text("Home") }
                composable("assessment") { Text("Assessment") }
                // The route shows its url and backStackKey arguments as one text, so the screen
                // text reveals what ResultHandler passed.
                composable("lms_webview_screen?url={url}&backStackKey={backStackKey}") { entry ->
                    val args = entry.arguments!!
                    Text(args.read { getString("url") + " " + getString("backStackKey") })
                }
            }
        }
        view.settle()
        // The back stack is now the graph's root entry, home and assessment; the assertion below
        // expects assessment replaced, not left underneath.
        nav.navigate("assessment")
        view.settle()

        val messages = mutableListOf<Any?>()
        // The nulls and false fill optional form fields, the lambda collects any message shown to
        // the user, and the last argument is the quiz address to open; the third argument,
        // Assessment, comes back as backStackKey.
        EnrollAssessmentAction(
            activity, focus, "Assessment", vm, "Career Aptitude Assessment 2", "assessment-2", "course-7", "quiz-9",
            "P-100", null, null, null, null, null, null, null, false, { m: Any? -> messages.add(m) }, nav,
            "https://quiz.example/start",
        ).invoke()
        // Navigation happens from the callback after the backend replies, so each poll settles
        // composition as well as idling the looper.
        P8Rig.await { view.settle(); nav.currentDestination?.route?.startsWith("lms_webview_screen") == true }

        // The text is the quiz address followed by the Assessment key, which proves both arguments
        // reached the web view route.
        assertEquals(listOf("https://quiz.example/start Assessment"), view.texts())
        // The first entry is the graph's own root, whose route is null; home stays below the web
        // view and assessment is gone.
        assertEquals(listOf(null, "home", "lms_webview_screen?url={url}&backStackKey={backStackKey}"),
            nav.currentBackStack.value.map { it.destination.route })
        assertEquals("course-7", StubBackend.written("assessmentEnrolments").single().get("courseId").asString)
        // An empty list means the success path showed no message.
        assertEquals(emptyList<Any?>(), messages)
    }

    @Test
    fun theFormShowsItsFieldsAndItsPickerFillsTheDateOfBirth() {
        P8Rig.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The view model is placed in the activity's store so CounsellingForm, which looks it up
        // through LocalViewModelStoreOwner, gets the same instance the test reads.
        val vm = ViewModelProvider.create(activity, viewModelFactory { initializer { viewModel() } })[CounsellingViewModel::class]
        val view = ComposeView(activity)
        view.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides activity) { CounsellingForm(currentComposer, 0) }
        }
        view.settle()
        val texts = view.texts()
        // Each label doubles as the assertion message, so a missing field names itself; the
        // starred labels are the required fields.
        for (label in listOf("Date of birth", "10th marks*", "12th marks*", "Highest qualification*", "Work experience*", "City")) {
            assertEquals(label, true, texts.contains(label))
        }

        view.clickTag("btnDobPicker")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so 2 is March; the date is stored as day,
        // month, year, giving 05032001.
        picker.updateDate(2001, 2, 5)
        // The positive button is what delivers the chosen date to the dialog's listener;
        // updateDate alone sends nothing.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE)
        view.settle()
        assertEquals("05032001", vm.uiStateFlow.value.dob)
    }
}
