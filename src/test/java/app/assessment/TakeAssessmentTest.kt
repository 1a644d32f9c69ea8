/*
 * Tests ActionRunner built with 1, the take-assessment action. Given a loaded AssessmentViewModel
 * and its details, it either navigates to the platform form route with the slug, quiz id and query
 * string, or, with no Wi-Fi or cellular transport, only reports a no-network snackbar. A bare
 * NavHostController holding a landing route and the form route is enough to read where the action
 * went and with which arguments. The details must finish loading before the action runs, because
 * the action reads them.
 */
package app.assessment

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.savedstate.read
import app.delegate2.DelegatingHolder
import app.home.ChainLinker
import app.navigation.screens.PlatformFormScreen
import app.ui.ActionRunner
import com.dorreren.usermanagement.data.model.SnackBarData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The landing's take button (ActionRunner case 1, as AssessmentLandingJoins.onTakeAssessment builds it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TakeAssessmentTest {
    private val context = P8Rig.context
    /**
     * Built with each argument's own name, giving the route pattern that is registered in the
     * graph and compared with the destination the action reaches.
     */
    private val formRoute = PlatformFormScreen.buildRoute(
        "assessmentName", "slug", "mCourseId", "quizId", "productNo", "sfTitle", "url", "isFrom", "queryParams",
    )

    /**
     * A controller with no host view needs its own ViewModelStore and the Compose navigator before
     * a graph of composable destinations can be set.
     */
    private fun controller() = NavHostController().apply {
        setViewModelStore(androidx.lifecycle.ViewModelStore())
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "landing") { composable("landing") {}; composable(formRoute) {} }
    }

    private fun loadedViewModel(): AssessmentViewModel {
        P8Rig.reset()
        val users = P8Rig.users()
        val vm = AssessmentViewModel(DelegatingHolder(P8Rig.assessments()), ChainLinker(P8Rig.home(), users), users, P8Rig.analytics())
        vm.handleAction(LoadAssessmentDetail("assessment-2"))
        // The action reads these details, so they must be loaded before it runs.
        P8Rig.await { vm.state.value.assessmentDetails != null }
        return vm
    }

    private fun connectivity(wifi: Boolean) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        // With wifi false the capabilities carry no transport at all, so neither Wi-Fi nor
        // cellular is present.
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun onlineWithNothingTakenOpensTheLeadFormForTheSlug() {
        val vm = loadedViewModel()
        val details = vm.state.value.assessmentDetails!!.attributes
        connectivity(wifi = true)
        val nc = controller()
        // The snackbar handler ignores its input because the online path is expected to navigate
        // instead.
        ActionRunner(context, vm, details, nc, "assessment-2", "{utm=x}", { _: SnackBarData -> }, 1).invoke()
        assertEquals(formRoute, nc.currentBackStackEntry!!.destination.route)
        val args = nc.currentBackStackEntry!!.arguments!!
        assertEquals("assessment-2", args.read { getString("slug") })
        // The form learns it was opened from Assessment, and its quiz id comes from the loaded
        // details.
        assertEquals("Assessment", args.read { getString("isFrom") })
        assertEquals(details.mQuizId.toString(), args.read { getString("quizId") })
        assertEquals("{utm=x}", args.read { getString("queryParams") })
    }

    @Test
    fun withoutWifiOrCellularOnlyTheSnackbarShows() {
        val vm = loadedViewModel()
        connectivity(wifi = false)
        val nc = controller()
        val shown = ArrayList<SnackBarData>()
        ActionRunner(context, vm, vm.state.value.assessmentDetails!!.attributes, nc, "assessment-2", "", { s: SnackBarData -> shown += s }, 1).invoke()
        // Still on the start destination, so the action did not navigate.
        assertEquals("landing", nc.currentBackStackEntry!!.destination.route)
        // Exactly one snackbar was shown, carrying the app's no-network message.
        assertEquals(listOf(context.getString(app.R.string.no_network_connection_message)), shown.map { it.message })
    }
}
