/*
 * Fills the enrol-now form through its Compose screen and checks the posted enrolment. The view
 * model is created in the activity's store, and the screen is composed with the activity as
 * LocalViewModelStoreOwner, so CourseDetailScreen2 reads this instance. Phone and email are handed
 * to it before composition. The test waits for the marks lists, types name and city, and picks the
 * city and three mark ranges from their menus. It clicks submit once the button is enabled and
 * reads the single enrolment StubBackend stored.
 */
package app.coursedetail2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.assessment.P8Rig
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.CourseUseCase
import app.enrollment.CurrentUserUseCase
import app.enrollment.EnrolmentUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.helpers2.AddressDataSource
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import org.junit.Assert.assertEquals
import androidx.datastore.preferences.core.edit
import backend.StubBackend
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.runBlocking
import user.session.SessionKeys
import user.session.dataStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The enrol-now screen (enroll_now_screen, CourseDetailScreen2) with its form's view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
// A tall display, so the whole form is on screen for the clicks.
@Config(application = Application::class, qualifiers = "w360dp-h1600dp")
class EnrolNowScreenTest {
    @Test
    fun filledFormFromTheScreenPostsTheEnrolment() {
        P8Rig.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val users = P8Rig.users()
        // Going through the provider puts the instance where the screen, composed with the
        // activity as store owner, finds it.
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer {
                course.CourseEnrolViewModel(
                    CurrentUserUseCase(users, 2), AuthRequests, UserFlowProvider(users, 0), AddressDataSource(23),
                    CourseUseCase(P8Rig.courses()), UserFlowProvider(users, 1), DelegatingHolder(PlacesClient.Typed), TaggedDelegate(8),
                    AuthRequests, UserFlowProvider2(users), EnrolmentUseCase(users), users, P8Rig.analytics(),
                )
            }
        })[AddressViewModel::class]
        // Phone and email as the verification screens hand them back (verified, so the fields are locked).
        runBlocking { P8Rig.context.dataStore.edit { it[SessionKeys.emailVerifiedKey] = true; it[SessionKeys.phoneVerifiedKey] = true } }
        // Both contacts share India's CountryData.
        val india = CountryData("in", "+91", "India")
        vm.handleAction(PhoneChanged(EmailPhoneInputValue("9800000001", india, ContactType.PHONE)))
        vm.handleAction(EmailChanged(EmailPhoneInputValue("asha.rao@example.com", india, ContactType.EMAIL)))
        val view = ComposeView(activity)
        view.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "enrol") {
                composable("enrol") {
                    // Makes the activity the store owner for the screen's view model lookup.
                    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                        CourseDetailScreen2(nav, "EC-102", "EC", null, null, null, null, null, null, null, "utm=app", null)
                    }
                }
                // Where a posted enrolment goes (the enrol button's result).
                composable("reg_success_screen?normalText={normalText}&subText={subText}&highlightedText={highlightedText}&popBackValue={popBackValue}&manualClose={manualClose}") {}
            }
        }
        // graduationMarks filling is the sign that the dropdown data has loaded. The view settles
        // on each pass so the screen keeps up.
        P8Rig.await { view.settle(); vm.graduationMarks.value.isNotEmpty() }
        view.settle()
        view.typeInto("txtFullName", "Asha Rao")
        view.typeInto("txtCity", "Pune")
        // The city menu offers the typed city under the field's own text: pick it there.
        P8Rig.await { view.settle(); view.texts().count { it == "Pune" } == 2 }
        // Index 1 is the second Pune on screen, the menu entry rather than the field's own text.
        view.clickText("Pune", 1)
        // Each dropdown is opened by its tag, and then one option is clicked.
        for ((tag, pick) in listOf("drpTenth" to "60-75%", "drpTwelfth" to "50-60%", "drpGraduation" to "Above 75%")) {
            view.clickText(tag)
            view.clickText(pick)
        }
        // The wait settles the view between checks until the enrol button turns enabled.
        P8Rig.await { view.settle(); vm.uiState.value.isButtonEnabled }
        view.clickTag("btnSubmit")
        P8Rig.await { view.settle(); StubBackend.writes["enrolments"] != null }
        // single fails unless exactly one enrolment was written.
        val posted = StubBackend.writes["enrolments"]!!.single()
        assertEquals("Asha Rao", posted["name"].asString)
        // The form state keeps the city picked from the menu and the chosen tenth range.
        assertEquals("Pune", vm.uiState.value.city)
        assertEquals("60-75%", vm.uiState.value.tenth)
    }
}
