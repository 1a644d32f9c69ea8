/*
 * Renders the early-career course detail screen in a Robolectric activity and checks the text it
 * shows. The test resets P8Rig and builds the view model from P8Rig's course and user sources. It
 * sends one load action for a slug before any UI is composed. The first page then shows that
 * course's fee, salary and sections. A second ComposeView holding EarlyCareerPage shows the
 * eligibility criteria from the same loaded state.
 */
package app.coursedetail2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.rememberNavController
import app.assessment.P8Rig
import app.delegate.TaggedDelegate
import app.enrollment.AuthRequests
import app.enrollment.CourseDetailRepositories
import app.enrollment.CourseUseCase
import app.enrollment.CourseUseCase2
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import com.dorreren.core.local.db.AppDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The early-career course's first pager page (CourseDetailScreen) with the graph's view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseDetailScreenTest {
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun earlyCareerPagesShowFeeSalaryOverviewHighlightsAndEligibility() {
        // Reset runs before the sources are taken from P8Rig, so they start from its reset state.
        P8Rig.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val courses = P8Rig.courses()
        val users = P8Rig.users()
        val db = z8.b_2.m(P8Rig.context, AppDatabase::class.java, null).b() as AppDatabase
        // Creating the view model through the activity's ViewModelProvider puts it in the
        // activity's store. Both pages composed below show data from the load sent to this
        // instance, so they read this same one.
        val vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer {
                course.CourseDetailViewModel(
                    UserFlowProvider(users, 0), CourseDetailRepositories(courses, users), CourseUseCase2(courses, users),
                    CourseUseCase(courses), WishlistUpdater(users, db.wishlistDao()), users, UserFlowProvider(users, 1),
                    UserFlowProvider2(users), TaggedDelegate(8), AuthRequests, UserFlowProvider(users, 4), P8Rig.analytics(),
                )
            }
        })[CourseDetailViewModel2::class]
        // The load is sent before composition, so the screen only has to render what arrives.
        vm.onAction(LoadCourseDetail2("early-career-3", "EC"))
        val view = ComposeView(activity)
        view.setContent {
            CourseDetailScreen(rememberNavController(), TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())) {}
        }
        // The course arrives asynchronously. Each pass settles the view and checks for the fee
        // text, and the full list is read only after it shows.
        P8Rig.await { view.settle(); "₹125,000" in view.texts() }
        val texts = view.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Fee", "₹125,000", "Expected salary", "₹450,000 PA",
            "13th Jan, 27", "Overview", "Overview 3", "Highlights", "Text 3", "Curriculum", "Curriculum 3")))
        // The second page (EarlyCareerPage) reads the same view model: the eligibility criteria.
        val page2 = ComposeView(activity)
        page2.setContent { EarlyCareerPage(TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())) }
        // One settle is enough here because the state was already loaded for the first page.
        page2.settle()
        assertTrue(page2.texts().toString(), page2.texts().containsAll(listOf("Eligibility criteria", "Eligibilitycriteria 3")))
    }
}
