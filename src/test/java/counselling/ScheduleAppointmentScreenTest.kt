/*
 * Navigates from a start route to schedule_appointment_screen with type, productNo, sfTitle and
 * slug in the query, then renders AppointmentScreen with a CounsellingBookingViewModel stored in
 * the activity. The screen is expected to load the products for the slug and show the route's
 * title alongside the loaded product's title, description and duration. Each poll settles the view
 * until freeCounselling is set, and one more settle follows so the product text is composed before
 * it is read.
 */
package counselling

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.assessment.P8Rig
import app.delegate2.DelegatingHolder
import app.enrollment.CounsellingUseCase
import app.home.AppointmentScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** schedule_appointment_screen: the graph's AppointmentScreen loads the offer's products and shows the route's product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleAppointmentScreenTest {
    @Test
    fun scheduleShowsTheRoutesProduct() {
        P8Rig.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // One counselling source feeds both CounsellingUseCase and DelegatingHolder, so both read
        // the same P8Rig data.
        val counselling = P8Rig.counselling()
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer { CounsellingBookingViewModel(CounsellingUseCase(counselling), P8Rig.users(), DelegatingHolder(counselling)) }
        })[CounsellingBookingViewModel::class]
        val view = ComposeView(activity)
        view.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                // LaunchedEffect(Unit) runs once on first composition, so the schedule route is
                // entered through navigation with concrete argument values rather than as the
                // start destination.
                composable("start") { LaunchedEffect(Unit) { nav.navigate("schedule_appointment_screen?type=BOOK&productNo=SFCOUN-1&sfTitle=Talk to us&slug=counselling-1") } }
                composable("schedule_appointment_screen?type={type}&productNo={productNo}&sfTitle={sfTitle}&slug={slug}") {
                    AppointmentScreen(nav, { it }, vm)
                }
            }
        }
        P8Rig.await { view.settle(); vm.uiStateFlow.value.freeCounselling != null }
        view.settle()
        val texts = view.texts()
        // Talk to us comes from the route's sfTitle argument, while the other three texts come
        // from the loaded product.
        assertTrue(texts.toString(), texts.containsAll(listOf("Talk to us", "Title 1", "Sfdescription 1", "Duration 1")))
    }
}
