/*
 * Builds one WebinarDetailViewModel per test instance over the rig's repositories and drives it
 * with LoadWebinarDetails events. It polls uiState through rig.settle until the asynchronous load
 * finishes. The tests cover a registered webinar whose join action starts a view intent, the
 * related courses of a webinar with a category, an unknown slug's error and its clearing, and a
 * composed screen that sets the status bar colour and the top bar title.
 */
package app.webinar.ui

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.analytics.AnalyticsEvents
import app.enrollment.CourseDependencies
import app.enrollment.UserFlowProvider2
import app.enrollment.WebinarRepositoryHolder2
import app.enrollment.WishlistUpdater
import com.dorreren.core.local.db.entities.WebinarEntity
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Webinar detail (webinar-details) and joining a registered webinar, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarDetailTest {
    private val rig = WebinarRig()
    private val viewModel = WebinarDetailViewModel(
        WebinarRepositoryHolder2(rig.webinars), CourseDependencies(rig.courses, rig.users), rig.webinars,
        UserFlowProvider2(rig.users), WishlistUpdater(rig.users, rig.db.wishlistDao()), rig.users, AnalyticsEvents(rig.context)
    )

    @Test
    fun detailsLoadBySlugAndARegisteredWebinarOpensItsJoinLink() {
        // The row marks WEBINA-2 as REGISTERED with a join URL and is inserted before the load
        // event, so the load can see it; the URL is what the join action opens below.
        rig.db.webinarDao().insertionAdapter.insert(WebinarEntity("WEBINA-2", "", "REGISTERED", "https://join.example/WEBINA-2"))
        viewModel.handleEvent(LoadWebinarDetails("webinar-2"))
        // Waits for details to be present and loading to be over, since the details can appear
        // before the flag clears.
        assertTrue(rig.settle { viewModel.uiState.value.webinarDetails != null && !viewModel.uiState.value.isWebinarLoading })

        val state = viewModel.uiState.value
        assertEquals("Title 2", state.webinarDetails?.title)
        assertEquals("EC", state.webinarDetails?.businessVertical)
        assertTrue(state.isRegistered)

        // Collects any snackbar the join action raises; staying empty shows the join path raised
        // none.
        val snacks = mutableListOf<SnackBarData>()
        // JoinWebinarAction returns a function, which is invoked right away with a fresh
        // NavController.
        JoinWebinarAction(viewModel, rig.context, { snacks += it }, androidx.navigation.NavController(), "webinar-2", "").invoke()
        // Robolectric records the intent started on the application context instead of launching
        // it.
        val opened = shadowOf(rig.context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://join.example/WEBINA-2", opened.dataString)
        assertTrue(snacks.isEmpty())
    }

    @Test
    fun aWebinarWithACategoryListsTheCoursesOfItsVertical() {
        viewModel.handleEvent(LoadWebinarDetails("webinar-1"))
        assertTrue(rig.settle { viewModel.uiState.value.relatedCourse.isNotEmpty() })

        // single() fails unless exactly one course is listed, and the cast fails if it is of
        // another type.
        val course = viewModel.uiState.value.relatedCourse.single() as HomeScreenResponse.EarlyAndExecutiveEducationCourse
        assertEquals("Executive Education Courses", course.courseType)
        // This test inserts no registration row, and isRegistered stays false.
        assertFalse(viewModel.uiState.value.isRegistered)
    }

    @Test
    fun anUnknownSlugLeavesTheDetailsEmptyWithAnError() {
        viewModel.handleEvent(LoadWebinarDetails("no-such-webinar"))
        assertTrue(rig.settle { viewModel.uiState.value.webinarError != null })
        assertEquals(null, viewModel.uiState.value.webinarDetails)
        assertFalse(viewModel.uiState.value.isWebinarLoading)
        assertNotNull(viewModel.uiState.value.webinarError)
        // Once the detail's content has shown the error, it is cleared.
        viewModel.handleEvent(WebinarDetailEvent.ClearMessage)
        // No settle comes before this check, so the clearing has to happen within handleEvent.
        assertEquals(null, viewModel.uiState.value.webinarError)
    }

    @Test
    fun openingTheScreenColoursTheStatusBarLoadsTheDetailsAndTitlesTheTopBar() {
        // A real activity is built because the assertion reads its window's status bar colour.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            // No LoadWebinarDetails event is sent in this test, so the title reaching the top bar
            // depends on the composed content starting the load.
            Z.K_2.d(currentComposer, Unit, ScreenEnterEffect(view, activity, viewModel, "webinar-2", null))
            // WebinarDetailTopBar returns a composable function, invoked here with the current
            // composer and 0.
            WebinarDetailTopBar(viewModel, androidx.navigation.NavController(), 1).invoke(currentComposer, 0)
        }
        // Each poll settles both the main looper and the view before it looks for the title.
        assertTrue(rig.settle { view.settle(); "Title 2" in view.texts() })
        // The status bar colour must equal this fixed value once the screen has composed.
        assertEquals(0xFFDA2128.toInt(), activity.window.statusBarColor)
    }
}
