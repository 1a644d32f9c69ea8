/*
 * Composes CounsellingDetailScreen in a real ComponentActivity whose view model store holds a
 * CounsellingLandingViewModel built from P8Rig's services. The test waits until details load, then
 * inspects the rendered texts. The first test places the screen in a NavHost and checks that the
 * book button opens the products route with its three arguments. The second edits the server's
 * counselling data before the load to check the price line.
 */
package counselling

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import app.assessment.P8Rig
import app.enrollment.CounsellingImages
import backend.StubBackend
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounsellingDetailScreenTest {
    @Test
    fun detailShowsTheOfferAndBookNowOpensItsProducts() {
        P8Rig.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Created with the activity as owner, so it is the same instance the screen gets when the
        // activity is provided as LocalViewModelStoreOwner, and vm.uiState is what the screen
        // shows.
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer { CounsellingLandingViewModel(CounsellingImages(P8Rig.counselling(), 16), P8Rig.users(), P8Rig.analytics()) }
        })[CounsellingLandingViewModel::class]
        // Assigned inside setContent, when the composition first runs.
        lateinit var nav: NavHostController
        val view = ComposeView(activity)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "counselling_landing_screen") {
                composable("counselling_landing_screen") {
                    // The app's graph hands the route's view model through Hilt; here the activity holds it.
                    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) { CounsellingDetailScreen(nav, "counselling-2", "home", null) }
                }
                // The products destination just renders its three arguments as one text, so a
                // single text check covers all three after navigation.
                composable("counselling_products_screen?sfTitle={sfTitle}&slug={slug}&queryParams={queryParams}") { entry ->
                    fun arg(key: String) = entry.arguments!!.read { getStringOrNull(key) }
                    Text("products ${arg("sfTitle")} ${arg("slug")} ${arg("queryParams")}")
                }
            }
        }
        // Each round settles the view before testing whether the details have arrived.
        P8Rig.await { view.settle(); vm.uiState.value.counsellingDetails != null }
        view.settle()
        // Writes an image of the screen under target/; no assertion reads it.
        view.render(java.io.File("target/counselling-detail.png"))
        val texts = view.texts()
        assertTrue(texts.toString(), "Career Counselling 2" in texts)
        assertTrue(texts.toString(), "Bannertag 2" in texts)
        view.clickTag("btnBook")
        // After the click only the products text remains: "Sftitle 2" from the details, slug
        // "counselling-2", and "home", the screen's third argument, passed on as queryParams.
        assertEquals(listOf("products Sftitle 2 counselling-2 home"), view.texts())
    }

    @Test
    fun detailWithThreeBookNowImagesAndNoDiscountShowsItsPrice() {
        P8Rig.reset()
        // Three book-now images, and one session with a price and no discounted price.
        StubBackend.dataOverrides["counsellings"] = StubBackend.data("counsellings").asJsonArray.apply {
            val attributes = this[1].asJsonObject.getAsJsonObject("attributes")
            // Removing index 3 leaves three images, so the entry held four.
            attributes.getAsJsonObject("BookNowImages").getAsJsonArray("data").remove(3)
            // One session with Price 999 and no discounted price field.
            attributes.add("counselling_sessions", JsonParser.parseString("""{"data":[{"attributes":{"Price":999}}]}"""))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer { CounsellingLandingViewModel(CounsellingImages(P8Rig.counselling(), 16), P8Rig.users(), P8Rig.analytics()) }
        })[CounsellingLandingViewModel::class]
        val view = ComposeView(activity)
        view.setContent {
            // No NavHost here, because this test checks no navigation.
            CompositionLocalProvider(LocalViewModelStoreOwner provides activity) { CounsellingDetailScreen(rememberNavController(), "counselling-2", "home", null) }
        }
        P8Rig.await { view.settle(); vm.uiState.value.counsellingDetails != null }
        view.settle()
        // Price 999 shows as "₹999 /-".
        assertTrue(view.texts().toString(), "Career Counselling 2" in view.texts() && "₹999 /-" in view.texts())
    }
}
