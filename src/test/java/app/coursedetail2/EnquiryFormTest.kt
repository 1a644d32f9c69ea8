/*
 * Drives the enquiry form's CheckoutViewModel from entry to submit and checks that it navigates to
 * the success route. A NavHost holding the enquiry route and the success route is composed first,
 * because submit navigates through the NavHostController captured during composition. initialize
 * then loads the form's options, and three field handlers fill the required fields. submit posts
 * the enquiry to StubBackend. The focus manager records calls, so the test can see that submit
 * clears focus.
 */
package app.coursedetail2

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import app.assessment.P8Rig
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.UserSettingsUseCase
import app.helpers2.AddressDataSource
import androidx.datastore.preferences.core.edit
import backend.StubBackend
import kotlinx.coroutines.runBlocking
import user.session.SessionKeys
import user.session.dataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The enquiry screen's job (enquiry_now_screen): its view model's entry, field handlers and submit, to the success screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnquiryFormTest {
    private val context = P8Rig.context
    private lateinit var nav: NavHostController

    /**
     * Records clearFocus calls; moveFocus reports that focus did not move.
     */
    private val focus = object : FocusManager {
        var cleared = false
        override fun clearFocus(force: Boolean) { cleared = true }
        override fun moveFocus(focusDirection: FocusDirection) = false
    }

    @Test
    fun enquiryFromTheFormOpensTheSuccessScreen() {
        P8Rig.reset()
        // The form prefills the stored user's name and email when it opens; store the learner's.
        runBlocking { context.dataStore.edit { it[SessionKeys.fullNameKey] = "Asha Rao"; it[SessionKeys.emailKey] = "asha.rao@example.com" } }
        val users = P8Rig.users()
        // The view model is built directly rather than through a ViewModelProvider, since the
        // composed routes are plain texts that never read it.
        val vm = CheckoutViewModel(
            UserSettingsUseCase(users), UserSettingsUseCase(users), AuthRequests, UserFlowProvider(users, 0),
            AddressDataSource(null, null), UserFlowProvider2(users), UserFlowProvider(users, 1), DelegatingHolder(Any()),
            TaggedDelegate(8), AuthRequests, UserSettingsUseCase(users), users, P8Rig.analytics(),
        )
        val view = ComposeView(context)
        view.setContent {
            nav = rememberNavController()
            // nav is only assigned when this content composes, so the settle below must run before
            // submit uses it.
            NavHost(nav, startDestination = "enquiry_now_screen") {
                composable("enquiry_now_screen") { Text("Enquire") }
                // The success destination shows its normalText argument, or none when it is
                // absent, so the shown text is what submit passed.
                composable("reg_success_screen?normalText={normalText}&highlightedText={highlightedText}&popBackValue={popBackValue}") { e ->
                    Text(e.arguments!!.read { getStringOrNull("normalText") } ?: "none")
                }
            }
        }
        view.settle()

        // The options load asynchronously. The tenth list being filled is the sign that initialize
        // has finished.
        vm.initialize(context, "utm=app", "EC-102", false)
        P8Rig.await { vm.tenthOptions.value.isNotEmpty() }
        vm.onFullNameChange("Asha Rao")
        vm.onEmailChange("asha.rao@example.com")
        vm.onPhoneChange("9800000001")
        // Submit becomes enabled only after the name, email and phone are in.
        P8Rig.await { vm.uiState.value.isSubmitEnabled }

        var snack: Any? = null
        // The snackbar callback records any message, and a successful submit leaves it null.
        vm.submit(focus, context, "", "", "", "", "", "", "", { snack = it }, nav)
        P8Rig.await { StubBackend.writes["enquiries"] != null }
        view.settle()
        // Navigation follows the write, so the view is polled until the placeholder text is gone.
        P8Rig.await { view.texts() != listOf("Enquire") }
        assertEquals(listOf("Thank you, your enquiry is submitted."), view.texts())
        // The posted enquiry carries the program number given to initialize.
        assertEquals("EC-102", StubBackend.writes["enquiries"]!!.single()["programno"].asString)
        assertTrue(focus.cleared)
        assertEquals(null, snack)
    }
}
