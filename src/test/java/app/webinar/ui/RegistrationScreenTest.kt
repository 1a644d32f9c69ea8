/*
 * Renders the registration screen in a Compose view with a real RegistrationViewModel, which a
 * hand-built view model store owner supplies. The navigation controller's registration entry
 * already holds a picked country and a success flag in its saved state. The saved state is written
 * before setContent, so the values are there when the screen first composes. After the view
 * settles, the test checks that the country reached the view model's selected country and that the
 * controller went back to the detail destination.
 */
package app.webinar.ui

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.analytics.AnalyticsEvents
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.UserFlowProvider
import app.enrollment.WebinarRepositoryHolder
import com.google.android.libraries.places.api.net.PlacesClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The webinar_registration screen with its real view model: a country handed back lands in the form; a registration result closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationScreenTest {
    private val rig = WebinarRig()
    /**
     * Built once per test instance and returned by the owner's factory below, so the assertions
     * read the same object the screen drove.
     */
    private val vm = RegistrationViewModel(
        AuthRequests, TaggedDelegate(8), AuthRequests, DelegatingHolder(PlacesClient.Offline), UserFlowProvider(rig.users, 0),
        WebinarRepositoryHolder(rig.webinars, 2), rig.users, WebinarRepositoryHolder(rig.webinars, 1), AnalyticsEvents(rig.context),
    )

    @Test
    fun handedBackCountryReachesTheFormAndSuccessClosesIt() {
        // The graph holds only the two routes the test touches; navigating to registration pushes
        // it above webinar_detail, so a pop lands on webinar_detail, which the last assertion
        // expects.
        val nc = NavHostController().apply {
            // A back stack entry's savedStateHandle needs a view model store on the controller;
            // without this call, reading it below throws.
            setViewModelStore(ViewModelStore())
            // The composable destinations in the graph need a ComposeNavigator registered, or
            // building the graph fails.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "webinar_detail") { composable("webinar_detail") {}; composable("webinar_registration") {} }
        }
        nc.navigate("webinar_registration")
        // These keys go on the registration entry itself, the current one after navigate: three
        // country fields and the success flag.
        nc.currentBackStackEntry!!.savedStateHandle.apply {
            set("countryName", "United States"); set("countryPhoneCode", "+1"); set("countryShortCode", "us")
            set("webinarRegisterSuccess", true)
        }
        // The screen's view model lookups find this owner through LocalViewModelStoreOwner, and
        // its default factory hands back vm instead of building a new one.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { addInitializer(RegistrationViewModel::class) { vm } }
        }
        ComposeView(rig.context).apply {
            setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    RegistrationScreen(nc, "slug-1", "WEBINA-1", "Money talks", "Webinar", "ZOOMAC-1", "P-1", "EE", null, null, null) { it }
                }
            }
            settle()
        }
        // CountryData takes short code, phone code and name in that order, so "us", "+1" and
        // "United States" from the saved state map to it in that order.
        assertEquals(app.ui2.CountryData("us", "+1", "United States"), vm.selectedCountry.value)
        // The success flag in the saved state made the screen leave registration.
        assertEquals("webinar_detail", nc.currentBackStackEntry!!.destination.route)
    }
}
