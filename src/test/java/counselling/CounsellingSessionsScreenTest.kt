/*
 * Renders CounsellingContent inside a NavHost on a Robolectric activity and checks the sessions
 * list, the Join action and the Book Counselling navigation. screen() resets P8Rig and registers a
 * CounsellingSessionViewModel in the activity's ViewModelStore. It then provides the activity as
 * LocalViewModelStoreOwner, so the composable looks up view models in the same store that holds
 * the instance the test drives. Snackbar text from the screen is collected in messages. A second
 * route takes a queryParams argument and prints it, so navigation can be asserted from the visible
 * text.
 */
package counselling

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
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import app.assessment.P8Rig
import app.counselling.ui.CounsellingContent
import app.enrollment.CounsellingUseCase
import app.enrollment.CurrentUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounsellingSessionsScreenTest {
    /**
     * JUnit creates a new instance of the class for each test, so this list starts empty in every
     * test.
     */
    private val messages = mutableListOf<Any?>()

    /** counselling_screen as ComposeRouteHandler variant 9 shows it, with the screen's snackbar sink. */
    private fun screen(signedIn: Boolean): Pair<ComposeView, CounsellingSessionViewModel> {
        P8Rig.reset(signedIn)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val users = P8Rig.users()
        // ViewModelProvider.create on the activity returns the view model stored for
        // CounsellingSessionViewModel, and it runs the initializer only when none is stored yet.
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer { CounsellingSessionViewModel(CurrentUserUseCase(users, 4), CounsellingUseCase(P8Rig.counselling()), users) }
        })[CounsellingSessionViewModel::class]
        val view = ComposeView(activity)
        view.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "counselling_screen") {
                composable("counselling_screen") {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                        CounsellingContent(0, { message -> messages += message }, currentComposer, "home", nav)
                    }
                }
                composable("counselling_category_screen?queryParams={queryParams}") { entry ->
                    Text("categories " + entry.arguments!!.read { getStringOrNull("queryParams") })
                }
            }
        }
        view.settle()
        return view to vm
    }

    @Test
    fun sessionsListShowsTheBookedSessionJoinsItAndOpensTheCategories() {
        val (view, vm) = screen(signedIn = true)
        // Before any load is dispatched, the screen shows the empty-bookings text.
        assertTrue(view.texts().toString(), "You have not booked a counselling session yet" in view.texts())
        // The pull to refresh's action (DispatchAction 0).
        DispatchAction(vm, 0).invoke()
        // Each poll settles the view first, so sessions that have just loaded are recomposed
        // before texts() is read.
        P8Rig.await { view.settle(); "Counsellorname 1" in view.texts() }
        view.render(java.io.File("target/counselling-sessions.png"))
        val texts = view.texts()
        assertTrue(texts.toString(), listOf("Payment due", "Join", "Join late").all { it in texts })
        view.clickText("Join")
        // Join's result arrives asynchronously through the snackbar lambda, which is why the test
        // waits on messages instead of asserting at once.
        P8Rig.await { view.settle(); messages.isNotEmpty() }
        assertEquals(listOf("The session link is not available yet"), messages)
        view.clickText("Book Counselling")
        // After Book Counselling, the only text left is the category route's. It shows that
        // queryParams arrived as home, the same string passed to CounsellingContent.
        assertEquals(listOf("categories home"), view.texts())
    }

    @Test
    fun failedLoadShowsTheErrorViewWithRefresh() {
        val (view, vm) = screen(signedIn = false)
        // Signed out, LoadEvent fails, and the wait is for the Refresh button of the error view.
        vm.handleEvent(LoadEvent)
        P8Rig.await { view.settle(); "Refresh" in view.texts() }
        val texts = view.texts()
        assertTrue(texts.toString(), "Something went wrong" in texts)
        // The error message held in state must appear verbatim among the rendered texts.
        assertTrue(texts.toString(), vm.uiStateFlow.value.errorMessage!! in texts)
    }
}
