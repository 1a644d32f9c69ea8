/*
 * Renders the counselling category route through OtpComposeScreens.ScaffoldScreen, with a view
 * model built from the rig's counselling, user and analytics sources. The test waits for the
 * offers to load, checks that their titles and a banner tag are drawn, and taps one to check
 * navigation to the landing route. The view model is created in the activity's store before
 * composition, so the screen can resolve the same instance from that owner while the test watches
 * its counsellings flow.
 */
package app.ui4

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import app.assessment.P8Rig
import app.enrollment.CounsellingUseCase
import counselling.CounsellingCategoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** counselling_category_screen (ComposeRouteHandler variant 8): the offers from the backend, and a tap opens the offer's landing screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounsellingCategoryScreenTest {
    @Test
    fun listsTheCounsellingOffersAndATapOpensItsLandingScreen() {
        P8Rig.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // ViewModelProvider.create with this factory stores the instance under its class key in
        // the activity's store, so a later lookup in that owner returns it instead of building a
        // second one.
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer { CounsellingCategoryViewModel(CounsellingUseCase(P8Rig.counselling(), 1), P8Rig.users(), P8Rig.analytics()) }
        })[CounsellingCategoryViewModel::class]
        lateinit var nav: NavHostController
        val view = ComposeView(activity)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "counselling_category_screen") {
                composable("counselling_category_screen") {
                    // The app's graph hands the route's view model through Hilt; here the activity holds it.
                    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                        // The "home" string passed here comes back as the landing route's
                        // queryParams argument, as the last assertion shows.
                        OtpComposeScreens.ScaffoldScreen(8, { it }, currentComposer, "home", nav)
                    }
                }
                composable("counselling_landing_screen?productNo={productNo}&slug={slug}&queryParams={queryParams}") { entry ->
                    fun arg(key: String) = entry.arguments!!.read { getStringOrNull(key) }
                    Text("landing ${arg("slug")} ${arg("queryParams")}")
                }
            }
        }
        // Each poll settles the view first, so recomposition and the effects that start the load
        // get to run before the flow is checked.
        P8Rig.await { view.settle(); vm.counsellings.value.isNotEmpty() }
        view.settle()
        val texts = view.texts()
        // The drawn texts are passed as the failure message, so a failed check shows what was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sftitle 1", "Bannertag 1", "Sftitle 2", "Sftitle 3")))
        view.clickText("Sftitle 2")
        // The offer titled "Sftitle 2" is expected to carry slug counselling-2; after the tap, the
        // landing text is the only text left.
        assertEquals(listOf("landing counselling-2 home"), view.texts())
    }
}
