/*
 * Hosts CategorySelectionContent in a NavHost with two routes: the profile screen as the start,
 * and a job_location route whose only content is a Text echoing its city_ids and is_build_profile
 * arguments. A career-pro user id is written to the DataStore, GetUserProfile is sent, and the
 * test waits until one preferred location is counted. The help dialog is opened by text and closed
 * by tag. Tapping the location card must then navigate with the profile's cities joined by comma
 * and space and the flag true.
 */
package app.jobs

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import app.enrollment.AuthRequests
import app.enrollment.CareerProGateway
import app.enrollment.CareerProUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.session.SessionKeys
import user.session.dataStore

/**
 * Build career profile's screen (CategorySelectionContent over BuildYourProfileViewModel): the loaded
 * profile's cities show on the location card, help opens and closes, and the location card opens
 * job_location with the profile's city ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildProfileScreenTest {
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun theProfileShowsHelpOpensAndTheLocationCardOpensTheCityPicker() {
        JobsTestRig.start()
        // Stores user id "7" under careerproUserIdKey before GetUserProfile is sent.
        runBlocking { JobsTestRig.context.dataStore.edit { it[SessionKeys.careerproUserIdKey] = "7" } }
        val repository = JobsTestRig.repository()
        val viewModel = BuildYourProfileViewModel(
            CareerProUseCase(repository), CareerProGateway(repository), CareerProGateway(repository),
            CareerProGateway(repository), AuthRequests, repository
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        val view = ComposeView(activity)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "build_your_profile") {
                composable("build_your_profile") {
                    CategorySelectionContent(
                        viewModel, nav, { }, rememberCoroutineScope(), rememberModalBottomSheetState(),
                        remember { mutableStateOf(false) }, true, false, false, false
                    )
                }
                // This pattern must match the route the location card navigates to, or the tap
                // would not land here. The Text makes the received arguments readable as plain
                // text.
                composable("job_location?city_ids={city_ids}&is_build_profile={is_build_profile}") { e ->
                    val args = e.arguments!!
                    Text("cities " + args.read { getStringOrNull("city_ids") } + " " + args.read { getStringOrNull("is_build_profile") })
                }
            }
        }
        viewModel.onEvent(GetUserProfile.INSTANCE)
        // Waits for one preferred location, then settles once more so the count is rendered before
        // texts are captured.
        JobsTestRig.until { view.settle(); viewModel.state.value.preferredLocationsCount == 1 }
        view.settle()
        val texts = view.texts()
        // texts is passed as the failure message, so a failed check shows what actually rendered.
        assertTrue(texts.toString(), texts.containsAll(listOf("Build your career profile", "Job categories", "Preferred locations*", "1")))

        view.clickText("Need help?")
        assertTrue(view.texts().contains("Need help?") && view.texts().any { it.startsWith("Add your skills") })
        // btnHelpOk closes the dialog, so its body text starting with "Add your skills" goes away.
        view.clickTag("btnHelpOk")
        assertFalse(view.texts().any { it.startsWith("Add your skills") })

        // The expected value is built from state the same way: the cities of every preferred
        // location, flattened and joined with ", ".
        val cities = viewModel.state.value.preferredLocations!!.flatMap { it.cities }.joinToString(", ")
        view.clickText("Preferred locations*")
        JobsTestRig.until { view.settle(); view.texts().any { it.startsWith("cities") } }
        // After navigation the echo is the only text, so the whole list equals one string.
        assertEquals(listOf("cities $cities true"), view.texts())
    }
}
